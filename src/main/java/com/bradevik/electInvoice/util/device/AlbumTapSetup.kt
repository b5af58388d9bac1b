/*
 * Sets up the album button of the capture screen. A single tap opens the EasyPhotos picker with
 * Glide loading the images, and the first chosen photo goes to code decoding by URI or to plate
 * OCR by file path, depending on the activity's scanType. As a function of ClickCallback, an
 * instance is applied to the button's callback like a setup lambda.
 */
package com.bradevik.electInvoice.util.device

import android.util.Log
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.util.GlideEngine
import java.util.ArrayList

internal class AlbumTapSetup(private val activity: CaptureActivity) : (ClickCallback) -> Unit {
    override fun invoke(setClickListener: ClickCallback) {
        // 选择相册
        setClickListener.setSingleTap {
            Log.d(activity.loggerTag, "选择相册")
            // The authority has to match a FileProvider declared as the package name plus
            // .easy.fileprovider, or photo URIs cannot be granted.
            EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance()!!)
                .setFileProviderAuthority("${activity.application.packageName}.easy.fileprovider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                        Log.d(activity.loggerTag, "相册长度${photos.size}")
                        // Only the first photo is used; an empty list would throw here, before
                        // scanType is checked.
                        Log.d(activity.loggerTag, "获取相册的内容====${photos[0].path}")
                        // scanType 3 decodes the picture by URI, 2 and 4 run plate OCR on its file
                        // path, and any other type ignores the pick.
                        if (activity.scanType == 3) {
                            Log.d(activity.loggerTag, "处理邀请码相册扫描")
                            activity.handleAlbumPic(photos[0].uri)
                        } else if (activity.scanType == 2 || activity.scanType == 4) {
                            Log.d(activity.loggerTag, "处理车牌相册扫描")
                            // OCR receives the application context here, not the activity.
                            activity.handleOCRPlateNo(activity.applicationContext, photos[0].path)
                        }
                    }

                    // Cancelling the picker leaves the scan screen unchanged.
                    override fun onCancel() {
                    }
                })
        }
    }
}
