/*
 * Singleton bridge handler that passes the signing page's raw JSON to submitSignDataFromWeb; the
 * JS callback is not called.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * 签认界面返回
 * WebViewUtil
 */
object SignDataHandler : BridgeHandler
{
    private const val TAG = "WebViewUtil"

    override fun handler(json: String, callback: CallBackFunction)
    {
        Log.d(TAG, "签认界面返回数据=$json")
        submitSignDataFromWeb(json)
    }
}
