/*
 * Uploads one selected photo through OssHelper, then runs PhotoUploadedReply with the same helper,
 * key, JSON and callback. The work is a single-emission flow: postFile runs inside it, and
 * handlePhotoError receives any error raised while building the path or uploading. The reply step
 * runs only after a successful emission.
 */
package com.bradevik.electInvoice.util

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.huantansheng.easyphotos.models.album.entity.Photo

import java.util.ArrayList

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * Uploads the first selected photo under the given key and replies to the page once the upload
 * returns.
 */
class HandlePhotoUpload(
    private val helper: OssHelper,
    private val photos: ArrayList<Photo>?,
    private val key: String,
    private val json: JSONObject,
    private val function: CallBackFunction
) {
    /**
     * Suspends until both the upload and the reply step finish, so it must be called from a
     * coroutine. The catch operator only sees errors thrown upstream of it, so an exception from
     * PhotoUploadedReply propagates out of run.
     */
    suspend fun run() {
        flow {
            // A null list gives an empty path. An empty list throws here, and the error goes to
            // the catch handler.
            val path = photos?.get(0)?.path ?: ""
            // The flow emits once, so collectLatest never cancels an earlier upload.
            emit(helper.postFile(path, key))
        }.catch { handlePhotoError(it) }
            .collectLatest {
                // A failed upload never gets here, so the page gets no URL reply.
                PhotoUploadedReply(helper, key, json, function).run()
            }
    }
}
