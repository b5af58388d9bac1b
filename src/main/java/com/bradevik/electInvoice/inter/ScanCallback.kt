/*
 * Has only a success path, handing over the scanned content as a String.
 */
package com.bradevik.electInvoice.inter

interface ScanCallback {
    fun onSuccess(content: String)
}
