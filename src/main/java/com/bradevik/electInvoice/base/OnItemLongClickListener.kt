/*
 * A fun interface, so the adapters' long-click listener can be given as a Kotlin lambda.
 */
package com.bradevik.electInvoice.base

import android.view.View

/**
 * Row long press of the base adapters; the adapters leave the press unconsumed themselves.
 */
fun interface OnItemLongClickListener {
    fun onItemLongClick(position: Int, view: View?)
}
