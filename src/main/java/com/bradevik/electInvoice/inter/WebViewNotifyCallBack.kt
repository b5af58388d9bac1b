/*
 * Forwards a service id and an offline id, both Strings, in one call.
 */
package com.bradevik.electInvoice.inter

interface WebViewNotifyCallBack {
    fun onNotify(serviceId: String, offlineId: String)
}
