/*
 * Shows a search page from bundled web assets in a BridgeWebView borrowed from WebPools for the
 * lifetime of each view. The "type" and "suffix" arguments are read when the view is created and
 * decide which route onResume loads, so the page is reloaded every time the fragment resumes.
 * WebViewUtil is configured with this web view, a layer and the numeric type. When the view is
 * destroyed, the web view is cleared and returned to the pool.
 */
package com.bradevik.electInvoice.ui.search

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentSearchBinding
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    lateinit var mWebView: BridgeWebView
    var mType = PROJ
    var suffix: String? = "site"
    private val mAppViewModel: AppViewModel by sharedViewModel()

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // The type must be a numeric string because it is later passed through toInt. Missing
        // arguments fall back to the project search and the "site" suffix.
        mType = arguments?.getString("type") ?: PROJ
        suffix = arguments?.getString("suffix") ?: "site"
        val t = System.currentTimeMillis()
        mWebView = WebPools.getInstance().acquireBridgeWebView(activity)

        mWebView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Removing first means a repeated add does not fail if the web view is already a child of
        // this container.
        mBinding?.webSearch?.removeView(mWebView)
        mBinding?.webSearch?.addView(mWebView)


        WebViewUtil.init(mWebView, this)
        WebViewUtil.setLayer(2)
        WebViewUtil.mType = mType.toInt()
        WebViewUtil.setVm(mAppViewModel)

    }

    override fun onResume() {
        super.onResume()
        // A type outside the three constants loads nothing. For example, type "2" with no suffix
        // loads the map search with type=2&from=site.
        when (mType) {
            PROJ -> {
                WebViewUtil.setLayer(1)
                mWebView.loadUrl("file:///android_asset/build/index.html#/transport/search")
            }
            CONS -> {
                WebViewUtil.setLayer(2)
                mWebView.loadUrl("file:///android_asset/build/index.html#/transport/mapsearch/?type=1&from=site")
            }
            EARTH -> {
                WebViewUtil.setLayer(2)
                mWebView.loadUrl("file:///android_asset/build/index.html#/transport/mapsearch/?type=2&from=$suffix")
            }
        }

        // Posting with zero delay runs the focus and enabling after the work already queued on the
        // main thread, such as layout of the newly attached web view.
        mWebView.postDelayed({
            mWebView.requestFocus(View.FOCUS_DOWN)
            mWebView.isEnabled = true
        }, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(
            getLoggerTag(),
                "保存WebView状态"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // History and cache are cleared so that the next user of the pooled instance does not
        // inherit this page's back stack or cached content.
        mWebView.clearHistory() //清除浏览记录
        mWebView.clearCache(true)
        mBinding?.webSearch?.removeView(mWebView)
        WebPools.getInstance().recycle(mWebView)
    }

    override fun getLayoutId() = R.layout.fragment_search

    companion object {
        const val TAG = "SearchFragment"
        const val PROJ = "0"
        const val CONS = "1"
        const val EARTH = "2"
    }
}
