/*
 * Hosts a single-page web route from the app's bundled assets inside a pooled BridgeWebView. The
 * web view is taken from WebPools on the first view creation and reused when the view is
 * re-created, so each time it is detached from any old parent before being attached to the layout.
 * Before the page loads, WebViewUtil is pointed at this web view and fragment and given layer 1
 * and the activity-shared AppViewModel.
 */
package com.bradevik.electInvoice.ui.schedule

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentScheduleBinding
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {

    private lateinit var mWebView: BridgeWebView
    private val mAppViewModel: AppViewModel by sharedViewModel()
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        val t = System.currentTimeMillis()

        // The isInitialized check keeps one pooled instance for the fragment's lifetime instead of
        // acquiring a new one each time the view is rebuilt.
        if (!this::mWebView.isInitialized) mWebView = WebPools.getInstance().acquireBridgeWebView(activity)
        mWebView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val webSchedule = view.findViewById<LinearLayout>(R.id.web_schedule)
        (mWebView.parent as? ViewGroup)?.removeView(mWebView)
        webSchedule.addView(mWebView)


        WebViewUtil.init(mWebView, this)
        WebViewUtil.setLayer(1)
        WebViewUtil.setVm(mAppViewModel)
        mWebView.loadUrl("file:///android_asset/build/index.html#/transport/projectsetting/transport/projectsetting")
        // Logs the milliseconds from the start of this method until loadUrl returns; the page
        // itself loads asynchronously, so rendering time is not included.
        Log.d(TAG, "加载时间=${System.currentTimeMillis() - t}")
    }

    companion object {
        const val TAG = "ScheduleFragment"

        @JvmStatic
        fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept across view re-creation, the web view goes back to the pool, detached, once this
        // page is gone.
        if (this::mWebView.isInitialized) {
            (mWebView.parent as? ViewGroup)?.removeView(mWebView)
            WebPools.getInstance().recycle(mWebView)
        }
    }

    override fun getLayoutId() = R.layout.fragment_schedule
    override fun getToolBarId() = R.id.toolbar
}
