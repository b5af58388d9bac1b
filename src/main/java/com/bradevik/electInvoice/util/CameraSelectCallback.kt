/*
 * Handles the camera capture outcome the same way as the album callback: a result goes straight to
 * WebViewUtil.handlePhoto with the stored type, watermark flag and JS callback.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

import java.util.ArrayList

class CameraSelectCallback(
    private val resultType: Int,
    private val function: CallBackFunction?,
    private val isWaterMark: Int
) : SelectCallback() {
    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
        Log.d("WebViewUtil", "摄像头结果返回，进行处理")
        WebViewUtil.handlePhoto(photos, resultType, function!!, isWaterMark)
    }

    /**
     * Cancel is only logged, and no reply reaches H5.
     */
    override fun onCancel() {
        Log.d("WebViewUtil", "取消选择图片")
    }
}
