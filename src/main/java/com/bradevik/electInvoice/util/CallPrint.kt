/*
 * Notifies the web page through the bridge's postPrint handler, sending an empty JSON object, and
 * logs the page's reply.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeWebView

suspend fun callPrint(webView: BridgeWebView?) {
    Log.d("WebViewUtil", "通知H5打印状态更新")
    Log.d("WebViewUtil", "222 $webView ${isMain()}")
    // A null web view skips the call, so nothing is sent.
    webView?.callHandler("postPrint", "{}") {
        Log.d("WebViewUtil", "$webView 通知打印状态更新$it")
    }
}
