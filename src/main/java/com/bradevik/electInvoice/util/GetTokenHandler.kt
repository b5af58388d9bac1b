/*
 * Bridge handler that reads the stored token for the web view's context and returns it to the page
 * through the callback, ignoring the incoming data.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction

private const val TAG = "WebViewUtil"

class GetTokenHandler(val webView:BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        Log.d(TAG, "")
        var token = WebViewUtil.getToken(webView.context)
        callback.onCallBack(token)
        Log.d(TAG, "${token}")
    }
}
