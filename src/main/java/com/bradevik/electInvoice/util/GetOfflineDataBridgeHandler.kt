/*
 * Looks up one stored offline submission for the current user by the offlineId from H5 and replies
 * with that id and the record's serviceId.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

import org.json.JSONObject

object GetOfflineDataBridgeHandler :BridgeHandler{
    override fun handler(data: String?, function: CallBackFunction?) {
        val localDataHelper = LocalRequestSubmitHelper.instance
        //得到离线id
        val offlineId = JSONObject(data).optString("offlineId", "")
        val dataJson = JSONObject()
        val userId = ConfigConstant.userId_2.toString()
        val itemData = localDataHelper.getOfflineItem(userId,offlineId)
        val serviceId = itemData?.serviceId
        dataJson.put("offlineId", offlineId)
        // When no record matches, serviceId is null and org.json's put drops the key, so H5
        // receives only offlineId.
        dataJson.put("serviceId", serviceId)
        Log.d("WebViewUtil", "将本地数据返回H5=$dataJson")
        function!!.onCallBack(dataJson.toString())


    }

}
