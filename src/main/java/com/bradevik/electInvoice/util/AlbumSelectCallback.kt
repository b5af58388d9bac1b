/*
 * Receives the album picker's outcome and forwards the chosen photos, the requested result type
 * and the watermark flag to WebViewUtil.handlePhoto, which answers the H5 callback.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

import java.util.ArrayList

class AlbumSelectCallback(
    private val resultType: Int,
    private val function: CallBackFunction?,
    private val isWaterMark: Int
) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        WebViewUtil.handlePhoto(photos, resultType, function!!, isWaterMark)

    }

    /**
     * Cancelling only logs, so H5 gets no reply.
     */
    override fun onCancel() {
        Log.d("WebViewUtil", "取消选择")
    }
}
