/*
 * After a photo upload, run asks OssHelper for a preview URL of the stored key, adds it to the
 * shared JSON and replies through the bridge callback. It must be called from a coroutine, since
 * it suspends while switching to the main dispatcher.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PhotoUploadedReply(
    private val helper: OssHelper,
    private val key: String,
    private val json: JSONObject,
    private val function: CallBackFunction
) {
    /**
     * Adds a preview URL for the uploaded key to the shared JSON, then replies to the page.
     */
    suspend fun run() {
        Log.d("WebViewUtil", "图片上传成功")
        val previewUrl = helper.getPictureUrl(key)
        // Changes the caller's object in place, so the reply carries every field already set plus
        // "url".
        json.put("url", previewUrl)
        Log.d("WebViewUtil", "图片json=$json")
        // Only the bridge reply moves to the main thread. The URL lookup stays on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            PhotoJsonReply(function, json).run()
        }
    }
}
