/*
 * Bridge handler whose only action is a debug log entry; the incoming data and the callback are
 * left untouched.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

private const val TAG = "WebViewUtil"

object GetVehicleInfoHandler : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        Log.d(TAG,"调用获取车辆信息")
    }
}
