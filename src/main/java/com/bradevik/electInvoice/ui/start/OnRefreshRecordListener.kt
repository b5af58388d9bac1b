/*
 * A single-method callback for a refresh-record click.
 */
package com.bradevik.electInvoice.ui.start

interface OnRefreshRecordListener {
    fun refreshRecordClick()
}
