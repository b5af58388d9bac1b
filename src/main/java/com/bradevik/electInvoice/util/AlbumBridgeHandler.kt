/*
 * Opens the album picker for an H5 bridge call: the JSON payload's type and watermark flag are
 * read, EasyPhotos starts with a one-photo limit, and AlbumSelectCallback carries both values to
 * WebViewUtil.handlePhoto along with the JS callback.
 */
package com.bradevik.electInvoice.util

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.huantansheng.easyphotos.EasyPhotos

import org.json.JSONObject

class AlbumBridgeHandler(private val webView: BridgeWebView) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {

        val dataObject = JSONObject(data)
        val type = dataObject.optInt("type", 2)
        //是否添加水印
        val isWaterMark = dataObject.optInt("isWaterMark", 0)
        Log.d("WebViewUtil", "水印====$isWaterMark")
        Log.d("WebViewUtil", "调用相册选择")
        val packageName = "${webView.context?.packageName}.easy.fileprovider"
        // Requires WebViewUtil.mActivity to be a FragmentActivity, or the cast throws.
        EasyPhotos.createAlbum(WebViewUtil.mActivity as FragmentActivity, true, false, GlideEngine()).setFileProviderAuthority(packageName)
            .setCount(1).start(AlbumSelectCallback(type, function, isWaterMark))
    }
}
