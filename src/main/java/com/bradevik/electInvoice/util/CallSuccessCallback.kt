/*
 * Bridge callback that logs the page's reply data at error level and does nothing else.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction

object CallSuccessCallback : CallBackFunction {
    override fun onCallBack(data: String?) {
        Log.e("WebViewUtil", "onCallBack:$data")
    }
}
