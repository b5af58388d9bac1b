/*
 * Bridge handler that shows the message field of the page's JSON payload as a short toast. A null
 * payload does nothing.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import android.widget.Toast
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import org.json.JSONObject

class ShowToastHandler(private val webView: BridgeWebView) : BridgeHandler {
    override fun handler(s: String?, function: CallBackFunction) {
        if (s != null) {
            // opt yields null for a missing key, so message is null then. Malformed JSON makes the
            // JSONObject constructor throw.
            val message = JSONObject(s).opt("message")?.toString()
            Log.d("WebViewUtil", "提示消息" + message)
            Toast.makeText(webView.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
