/*
 * Bridge handler that replies to the page with the device's current clock time, formatted as
 * "yyyy-MM-dd HH:mm:ss" in the default time zone and wrapped in a JSON object under the single key
 * "gpsTime".
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.EIApplication

import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

private const val TAG = "WebViewUtil"

object GpsTimeHandler : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        val sharedPreferences =
            EIApplication.instance.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // 回调给 web 页面 gps 时间
        val time = System.currentTimeMillis()
        // The SimpleDateFormat is created on every call and uses the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val gpsTime = format.format(Date(time))
        val data1 = JSONObject()
        data1.put("gpsTime", gpsTime)
        Log.d(TAG, gpsTime)
        // The reply is the JSON text of the object.
        callback.onCallBack(data1.toString())
    }
}
