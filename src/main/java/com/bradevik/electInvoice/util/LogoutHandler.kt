/*
 * Logs the user out when the H5 page asks. If login_data marks the user as logged in, it clears
 * every key in that file, deletes all WebView web storage and navigates to the start fragment.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.webkit.WebStorage
import androidx.navigation.fragment.findNavController
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.R

/**
 * 登出
 * WebViewUtil
 */
class LogoutHandler(private val webView: BridgeWebView) : BridgeHandler
{
    override fun handler(json: String?, callback: CallBackFunction)
    {
        Log.d(TAG, "登出")
        val sp: SharedPreferences = webView.context.getSharedPreferences(
            "login_data",
            Context.MODE_PRIVATE
        )
        // When HAS_LOGIN is false or missing nothing happens, so a repeated logout does not
        // navigate again.
        if (sp.getBoolean(PreferenceKey.HAS_LOGIN, false))
        {
            val editor = sp.edit()
            editor.clear()
            editor.apply()
            val webStorage = WebStorage.getInstance()
            webStorage.deleteAllData()
            Log.d(TAG, "清空全部数据")
            WebViewUtil.view.findNavController().navigate(R.id.startFragment)
        }
    }

    private companion object
    {
        const val TAG = "WebViewUtil"
    }
}
