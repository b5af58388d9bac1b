/*
 * Installs a single-tap action that starts an APK download through TransUtils and then closes the
 * update dialog. The download call always comes before the dismiss.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import android.util.Log
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.util.TransUtils

internal class UpdateDownloadTapHandler(
    private val fragment: TransportSignFragment,
    private val versionName: String,
    private val updateContent: String,
    private val isForce: Boolean,
    private val path: String,
    private val dialog: AlertDialog?): (ClickCallback)-> Unit{
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            // Only an exactly empty path selects the fixed fallback address; a path of spaces is
            // passed through unchanged.
            if (path!=""){
                TransUtils.downloadApk(path)
            } else {
                Log.d(fragment.loggerTag, "下载路径异常")
                TransUtils.downloadApk("http://app.vendor-downloads.example/AppFile/rxx/rxx.apk")
            }
            dialog?.dismiss()
        }
    }
}
