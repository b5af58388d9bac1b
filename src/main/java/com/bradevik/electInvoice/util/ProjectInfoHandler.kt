/*
 * Returns the project info given at construction to the H5 page as Gson JSON; a null bean is sent
 * as the text null.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson

/**
 * 进入项目
 * WebViewUtil
 */
class ProjectInfoHandler(private val bean: ProjectInfo?) : BridgeHandler
{
    override fun handler(json: String?, callback: CallBackFunction) {
        val result = Gson().toJson(bean)
        Log.d(TAG, result)
        callback.onCallBack(result)
    }

    private companion object
    {
        const val TAG = "WebViewUtil"
    }
}
