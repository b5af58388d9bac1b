/*
 * Bridge callback that only logs when the page replies; the reply data is ignored.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction

object CallRefreshPhoneNoCallback : CallBackFunction {
    override fun onCallBack(data: String?) {
        Log.d("WebViewUtil", "刷新手机号")
    }
}
