/*
 * Saves an image sent from the H5 page into the gallery, treating the whole bridge payload as
 * Base64 image data rather than as a JSON object.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import android.widget.Toast
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction

class SaveImageHandler(private val webView: BridgeWebView) : BridgeHandler
{
    override fun handler(json: String, callback: CallBackFunction)
    {
        Log.d(TAG, "保存相册$json")
        val bitmap = ImageUtil.Base64ToBitMap(json)
        // If decoding gives no bitmap, nothing is saved and no toast is shown.
        bitmap?.let {
            ImageUtil.saveBmp2Gallery(webView.context, it, "QR_CODE_${System.currentTimeMillis()}")
            Toast.makeText(webView.context, "已保存", Toast.LENGTH_SHORT).show()
        }

    }

    private companion object
    {
        const val TAG = "WebViewUtil"
    }
}
