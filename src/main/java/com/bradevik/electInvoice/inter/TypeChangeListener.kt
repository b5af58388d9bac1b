/*
 * Reports a change as two Ints, a type and a tag, in one call.
 */
package com.bradevik.electInvoice.inter

interface TypeChangeListener {
    fun onChange(type: Int, tag: Int)
}
