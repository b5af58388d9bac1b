/*
 * Shows the printing dialog, then starts the print on an IO coroutine without connecting first.
 * This is the same as connectAndPrint's connected branch, but the dialog call runs on the caller's
 * thread rather than switching to Main.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.bradevik.electInvoice.ui.sign.SignDetailFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun prepareAndPrint(dataStr: String, deviceName: String) {
    Log.d("WebViewUtil", "isMainThread 22 : " + isMain() + " ")
    Log.d("WebViewUtil", "可以打印")

    //显示打印中弹窗
    if (WebViewUtil.view is SignDetailFragment) {
        (WebViewUtil.view as SignDetailFragment).showMsgDigLog("", "打印中...")
    } else if (WebViewUtil.view is CorrectPlateNoBackFragment) {
        (WebViewUtil.view as CorrectPlateNoBackFragment).showMsgDigLog(
            "",
            "打印中..."
        )
    }
    // This launch is not awaited, so the function returns before printing finishes.
    CoroutineScope(Dispatchers.IO).launch {
        WebViewUtil.startPrint(dataStr, deviceName)
    }
}
