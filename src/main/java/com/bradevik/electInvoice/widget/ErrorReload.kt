/*
 * A single-method interface, so a Kotlin lambda can be passed where one is expected.
 */
package com.bradevik.electInvoice.widget

/**
 * Reload action of a list's empty or error state; the list bindings hold it beside statusCode.
 */
fun interface ErrorReload {
    fun reload()
}
