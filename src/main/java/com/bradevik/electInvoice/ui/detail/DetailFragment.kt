/*
 * Hosts a pooled BridgeWebView that shows a project detail page, loaded either from a given path
 * or from a bundled asset route. initFragment registers this fragment with
 * LocalRequestSubmitHelper, takes a view from WebPools on first run, moves it into webDetail, sets
 * it up through WebViewUtil and loads the URL. The same view outlives view re-creation and goes
 * back to the pool in onDestroy. onNotify passes serviceId and offlineId into the page through
 * WebViewUtil.callSuccess.
 */
package com.bradevik.electInvoice.ui.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentDetailBinding
import com.bradevik.electInvoice.inter.WebViewNotifyCallBack
import com.bradevik.electInvoice.util.LocalRequestSubmitHelper
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil

class DetailFragment : BaseFragment<FragmentDetailBinding>(), WebViewNotifyCallBack {

    /**
     * Set on the first initFragment call; onDestroy checks isInitialized before using it.
     */
    lateinit var mWebView: BridgeWebView
    var projectId: String? = null
    /**
     * 0 together with a null projectId selects the search branch.
     */
    var collect: Int? = 0
    var path: String? = null

    companion object {
        const val TAG = "DetailFragment"

        /**
         * Only projId is put in the arguments, so collect reads 0 and path reads null later.
         */
        @JvmStatic
        fun newInstance(projectId: String?) =
            DetailFragment().apply {
                arguments = Bundle().apply {
                    putString("projId", projectId)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail
    }

    override fun getToolBarId(): Int {
        return 0
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        LocalRequestSubmitHelper.getInstance().setNotifyCallBack(this)
        val loadTimeTemp = System.currentTimeMillis()
        //init web
        if (!this::mWebView.isInitialized) {
            // Taken from the pool only once; later initFragment calls reuse this view.
            mWebView = WebPools.getInstance().acquireBridgeWebView(activity)
            mWebView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
        (mWebView.parent as? ViewGroup)?.removeView(mWebView)
        // The view is removed from its old parent first because a View can have only one parent,
        // and addView throws otherwise.
        mBinding?.webDetail?.addView(mWebView)
        WebViewUtil.init(mWebView, this)
        //manage web layer
        WebViewUtil.setLayer(1)
        //get args
        projectId = arguments?.getString("projId", null)
        // getInt yields 0 when the key is missing; with no arguments at all collect is null, which
        // fails the == 0 test and takes the list branch.
        collect = arguments?.getInt("collect", 0)
        path = arguments?.getString("path", null)
        Log.d(TAG, "path=$path")

        //source is search or list
        if (projectId == null && collect == 0) {
            //search
            Log.d(TAG, "来源于搜索")
            // path!! throws if no path argument was given.
            mWebView.loadUrl(path!!)
        } else {
            //list
            Log.d(TAG, "来源于列表")
            // For example, projectId "42" with collect 1 loads
            // ".../transport/detail/42?collect=1".
            mWebView.loadUrl("file:///android_asset/build/index.html#/transport/detail/$projectId?collect=$collect")
        }

        // loadUrl returns before the page finishes, so this measures only setup time.
        Log.d(TAG, "加载时间=${System.currentTimeMillis() - loadTimeTemp}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is kept across view re-creation, so it goes back to the pool, detached,
        // only once this page is gone.
        if (this::mWebView.isInitialized) {
            (mWebView.parent as? ViewGroup)?.removeView(mWebView)
            WebPools.getInstance().recycle(mWebView)
        }
    }

    override fun onNotify(serviceId: String, offlineId: String) {
        Log.d(loggerTag, "回调通知")
        // Expects initFragment to have set mWebView already.
        WebViewUtil.callSuccess(mWebView, serviceId, offlineId)
    }
}
