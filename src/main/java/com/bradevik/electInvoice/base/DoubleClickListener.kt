/*
 * A fun interface, so a Kotlin lambda taking the view converts to it directly.
 */
package com.bradevik.electInvoice.base

import android.view.View

/**
 * Held by the goods item bindings (onClickChoose, onClickDelete); unlike NoDoubleClickListener it
 * is a plain callback with no click guard.
 */
fun interface DoubleClickListener {
    fun onDoubleClick(view: View?)
}
