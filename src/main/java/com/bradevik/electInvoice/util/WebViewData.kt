/*
 * Helpers for data passed between the web page and native code: string fields read from JSON text,
 * a main-thread check, a print-status update and the hand-off of a sign submission.
 * submitSignDataFromWeb parses the page's JSON with Gson and maps its method name. It then builds
 * the full URL from BASE_URL and passes body, user id, offline id and photo list to
 * LocalRequestSubmitHelper, and finally keeps the offline id on WebViewUtil.
 */
package com.bradevik.electInvoice.util

import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.network.RetrofitManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import org.json.JSONArray
import org.json.JSONObject

fun isMain(): Boolean {
    // A thread without a Looper gets null from myLooper, so the result is false there too.
    return Looper.getMainLooper() == Looper.myLooper()
}

/**
 * Returns "" for null or empty input and for a missing key; input that is not a JSON object makes
 * the JSONObject constructor throw JSONException.
 */
fun getStrValueFromData(key: String, dataStr: String?): String {
    var value = ""
    if (!TextUtils.isEmpty(dataStr)) {
        val dataObj = JSONObject(dataStr)
        Log.d("Web", "打印返回数据内容=$dataObj")
        if (dataObj.has(key)) {
            value = dataObj.getString(key)
        }
    }
    return value
}

internal fun updatePrintState(id: String) {
    // The scope is created per call and not kept, so the request cannot be cancelled from here;
    // the call runs on IO and a failure goes to HttpUtil.catchException instead of the toast.
    CoroutineScope(Dispatchers.Main).launch {
        flow {
            emit(withContext(Dispatchers.IO) {
                RetrofitManager.apiService.updateSignPrint(id)
            })
        }.catch { e ->
            HttpUtil.catchException(e, EIApplication.instance)
        }.collectLatest {
            Log.d("Web", "打印成功")
            withContext(Dispatchers.Main) {
                Toast.makeText(EIApplication.instance, "打印成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

private fun getStrValueFromObj(obj: JSONObject, key: String): String {
    var value = ""
    if (obj.has(key)) {
        value = obj.getString(key)
    }
    return value
}

private fun getObjArrFromData(key: String, dataStr: String): JSONArray {
    var array = JSONArray()
    if (TextUtils.isEmpty(dataStr).not()) {
        val dataObj = JSONObject(dataStr)
        if (dataObj.has(key)) {
            array = dataObj.getJSONArray(key)
        }
    }
    return array
}

fun submitSignDataFromWeb(data: String?) {
    // Gson returns null for null or empty input, so every params value below then reads as null.
    val params: SignParams? = Gson().fromJson(data, SignParams::class.java)
    Log.d("WebViewUtil", "签认图片===" + params?.images)
    Log.d("WebViewUtil", "返回的离线id=" + params?.offlineId)
    // Unknown or missing methods fall back to PATCH
    val submitMethod = when (params?.method) {
        "get" -> {
            // The match is exact, so "GET" or "Post" fall through to PATCH as well.
            SubmitMethod.GET
        }
        "post" -> {
            SubmitMethod.POST
        }
        "put" -> {
            SubmitMethod.PUT
        }
        else -> {
            SubmitMethod.PATCH
        }
    }

    // The request body is encoded as UTF-8 bytes, or passed as null when the page sent none; a
    // missing offline id becomes "".
    LocalRequestSubmitHelper.instance.localSubmit(
        ConfigConstant.BASE_URL + "api" + params?.url,
        params?.requestBody?.encodeToByteArray(),
        submitMethod,
        userId = "${ConfigConstant.userId_2}",
        offlineId = params?.offlineId ?: "",
        images = params?.images?.vehiclePicture
    )
    // The offline id is stored after localSubmit is called, and a missing one is stored as null
    // here even though localSubmit got "".
    WebViewUtil.offlineId = params?.offlineId
}
