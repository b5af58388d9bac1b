/*
 * Passes a photo-handling failure to HttpUtil's exception handling, using the current view's
 * context.
 */
package com.bradevik.electInvoice.util

suspend fun handlePhotoError(e: Throwable) {
    HttpUtil.catchException(e, WebViewUtil.view.context)
}
