/*
 * Bridge handler that replies with WebViewUtil.signObj serialized by Gson. While signObj is null,
 * the page gets no callback.
 */
package com.bradevik.electInvoice.util

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson

object SignHandler : BridgeHandler {
    override fun handler(s: String?, function: CallBackFunction) {
        if(WebViewUtil.signObj != null)
            function.onCallBack(Gson().toJson(WebViewUtil.signObj))
    }
}
