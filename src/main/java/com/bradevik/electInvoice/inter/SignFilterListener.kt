/*
 * Reports a filter change to the implementer as a single Int tag.
 */
package com.bradevik.electInvoice.inter

interface SignFilterListener {
    fun onChange(tag: Int)
}
