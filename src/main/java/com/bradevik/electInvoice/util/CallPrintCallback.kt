/*
 * JS bridge callback whose only effect is writing the page's reply, which may be null, to the
 * debug log.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * Logs what H5 replies to reGetOfflinePrintData.
 */
class CallPrintCallback : CallBackFunction {
    override fun onCallBack(data: String?) {
        Log.d("WebViewUtil", "reGetOfflinePrintData onCallBack:$data")
    }
}
