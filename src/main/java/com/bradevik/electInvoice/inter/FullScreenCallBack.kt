/*
 * Reports a bar visibility change as one Boolean, true meaning the bars are hidden.
 */
package com.bradevik.electInvoice.inter

interface FullScreenCallBack {
    fun onBarHideChanged(hidden: Boolean)
}
