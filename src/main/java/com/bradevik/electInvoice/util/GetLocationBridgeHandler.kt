/*
 * Returns the last location held in WebViewUtil.latlng to H5 as JSON; when none is known, the call
 * gets no reply.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.EIApplication

import org.json.JSONArray
import org.json.JSONObject

object GetLocationBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        EIApplication.instance.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        if (WebViewUtil.latlng != null) {
            val dataObject = JSONObject()
            // The 0.0 fallbacks cover latlng being cleared after the null check.
            val lat = WebViewUtil.latlng?.latitude ?: 0.0
            val lon = WebViewUtil.latlng?.longitude ?: 0.0
            val lonLatArray = JSONArray()
            // Order is longitude then latitude, e.g. lat 30.5 and lon 114.3 give
            // {"lonlat":[114.3,30.5]}.
            lonLatArray.put(0, lon)
            lonLatArray.put(1, lat)
            dataObject.put("lonlat", lonLatArray)
            Log.d("WebViewUtil", "返回位置=${dataObject.toString()}")
            function!!.onCallBack(dataObject.toString())
        }
    }
}
