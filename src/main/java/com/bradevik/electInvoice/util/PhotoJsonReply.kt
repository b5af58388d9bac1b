/*
 * Holds a bridge callback and a JSON object; run serializes the object at call time and hands that
 * text to the callback as the page's reply.
 */
package com.bradevik.electInvoice.util

import com.github.lzyzsd.jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * Wraps one bridge reply so it can be sent as a single JSON string.
 */
class PhotoJsonReply(
    private val function: CallBackFunction,
    private val json: JSONObject
) {
    /**
     * The shown caller runs this on the main thread.
     */
    fun run() {
        function.onCallBack(json.toString())
    }
}
