/*
 * Reacts to finished page loads by turning on hardware layering and storing the URL in
 * WebViewUtil.currentUrl. It then fires WebViewUtil's registered refresh and bar-visibility
 * callbacks according to the URL path. Certificate errors cancel the load, and other load and HTTP
 * errors keep the default handling.
 */
package com.bradevik.electInvoice.util

import android.net.http.SslError
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * The webView field is the view whose layer type changes; webView1 is what the bridge base class
 * is given.
 */
class PageEventWebViewClient(private val webView: BridgeWebView, webView1: BridgeWebView) :
    BridgeWebViewClient(webView1) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        //当页面加载完毕开启硬件加速
        Log.d("WebViewUtil", "开启硬件加速")
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        WebViewUtil.currentUrl = url
        Log.d("WebViewUtil", "${url}加载完毕")
        if (url != null) {
            if (url.contains("/transport/personal/myinfo")) {
                WebViewUtil.mCompanyCallBack?.onRefresh()
                WebViewUtil.mPhoneNoCallBack?.onNumChanged()
            } else if (url.contains("/transport/signature/vehiclesearch/transported/app")) {
                WebViewUtil.mVehicleInfoRefreshCallBack?.onVehicleRefresh()
            }
            // The home check must come before the generic personal check, since every home URL
            // also contains "/transport/personal". For example, .../transport/personal/myinfo
            // refreshes company and phone data and then calls onBarHideChanged(true), while
            // .../transport/personal/home calls it with false.
            if (url.contains("/transport/personal/home")) {
                WebViewUtil.mBarChangedCallBack?.onBarHideChanged(false)
            } else if (url.contains("/transport/personal")) {
                WebViewUtil.mBarChangedCallBack?.onBarHideChanged(true)
            }
        }
    }

    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(webView, handler, error)
        // Do not load pages whose certificate failed validation
        handler?.cancel()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
    }

}
