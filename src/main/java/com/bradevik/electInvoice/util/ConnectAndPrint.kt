/*
 * Connects the Bluetooth socket stored in WebViewUtil, then picks a path from the result. If the
 * link is not up, it drops the socket and navigates to the print screen with the caller's bundle.
 * If the link is up, it shows a printing dialog on the main thread and starts the print job on an
 * IO coroutine. The isConnecting flag is true only while connect runs and is cleared on every
 * path.
 */
package com.bradevik.electInvoice.util

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.util.Log

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.bradevik.electInvoice.ui.sign.SignDetailFragment

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun connectAndPrint(dataStr: String, deviceName: String, bundle: Bundle) {
    try {
        WebViewUtil.isConnecting = true
        // This call blocks until it connects or fails. If there is no socket, the safe call skips
        // it, and the check below sends the user to the print screen.
        WebViewUtil.mBluetoothSocket?.connect()

        Log.d("WebViewUtil", "isMainThread 11: " + isMain() + " ")
    } catch (e: IOException) {
        e.printStackTrace()
        WebViewUtil.isConnecting = false
        Log.d("WebViewUtil", "连接失败")
    }

    // This line is needed because the catch does not return, so the flag is cleared after both
    // success and failure.
    WebViewUtil.isConnecting = false
    Log.d("WebViewUtil", "bluetoothAdapter.state: ${WebViewUtil.bluetoothAdapter?.state}")

    // A null adapter gives a null state, which is not STATE_ON, so it counts as not connected.
    if (WebViewUtil.mBluetoothSocket == null || !WebViewUtil.mBluetoothSocket!!.isConnected || WebViewUtil.bluetoothAdapter?.state != BluetoothAdapter.STATE_ON) {
        Log.d("WebViewUtil", "未连接")
        // Clearing the socket means later checks in WebViewUtil see no socket.
        WebViewUtil.mBluetoothSocket = null
        withContext(Dispatchers.Main) {
            WebViewUtil.view.findNavController().navigate(R.id.printFragment, bundle)
        }
    } else {
        Log.d("WebViewUtil", "连接成功")
        // The launch returns at once, so this function ends before the dialog or the print starts.
        CoroutineScope(Dispatchers.Main).launch {
            Log.d("WebViewUtil", "isMainThread 22 : " + isMain() + " ")
            Log.d("WebViewUtil", "可以打印")

            //显示打印中弹窗
            if (WebViewUtil.view is SignDetailFragment) {
                (WebViewUtil.view as SignDetailFragment).showMsgDigLog(
                    "",
                    "打印中..."
                )
            } else if (WebViewUtil.view is CorrectPlateNoBackFragment) {
                (WebViewUtil.view as CorrectPlateNoBackFragment).showMsgDigLog(
                    "",
                    "打印中..."
                )
            }
            // The print runs on IO so it does not block the main thread that shows the dialog.
            CoroutineScope(Dispatchers.IO).launch {
                WebViewUtil.startPrint(dataStr, deviceName)
            }
        }
    }
}
