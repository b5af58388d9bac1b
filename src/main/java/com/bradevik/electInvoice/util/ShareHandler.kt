/*
 * Bridge handler that takes a Base64 image string from the page and decodes it on a background
 * thread. It saves the image through ImageUtil and opens the system share chooser with the saved
 * URI.
 */
package com.bradevik.electInvoice.util

import android.content.Intent
import android.os.StrictMode
import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.EIApplication
import kotlin.concurrent.thread

class ShareHandler(private val webView: BridgeWebView) : BridgeHandler {
    override fun handler(s: String?, function: CallBackFunction) {
        Log.d("WebViewUtil", "分享到微信")
        thread {
            // Building the policy and passing it to setVmPolicy replaces the process-wide VM
            // policy.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
            // s!! throws if the page sends null. When the decoder returns null, nothing is saved
            // or shared.
            val imageBitmap = ImageUtil.Base64ToBitMap(s!!)
            if (imageBitmap != null) {
                // The millisecond suffix gives names such as QR_CODE_SIGN1700000000000, so
                // successive saves get different names.
                val saveImageUri =
                    ImageUtil.saveImage(webView.context, imageBitmap, "QR_CODE_SIGN" + System.currentTimeMillis())
                //分享到微信
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, saveImageUri)

                val chooserIntent = Intent.createChooser(shareIntent, "分享图片到……")
                // The chooser is started from the application context, not an activity, so Android
                // requires FLAG_ACTIVITY_NEW_TASK.
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                EIApplication.instance.startActivity(chooserIntent)
            }
        }

    }
}
