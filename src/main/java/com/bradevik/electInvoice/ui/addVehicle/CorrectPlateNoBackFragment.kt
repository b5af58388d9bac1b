/*
 * Hosts a BridgeWebView borrowed from WebPools inside the webCorrect container and points the
 * shared WebViewUtil helper at this fragment and its MainActivity before loading the url passed in
 * the arguments. The view is acquired in initFragment and handed back to the pool in
 * onDestroyView, so those two calls must stay paired. The same lifecycle-scoped MsgDialogFragment
 * instance is reused by every showMsgDigLog call and closed by dismissMsgDialog.
 */
package com.bradevik.electInvoice.ui.addVehicle

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentCorrectPlateNoBackBinding
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil
import org.koin.androidx.scope.lifecycleScope

class CorrectPlateNoBackFragment : BaseFragment<FragmentCorrectPlateNoBackBinding>() {
    lateinit var mWebView: BridgeWebView
    private val msgDialog by lifecycleScope.inject<MsgDialogFragment>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_correct_plate_no_back
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mWebView = WebPools.getInstance().acquireBridgeWebView(activity)
        // Both -1 values are MATCH_PARENT, so the WebView fills the container's width and height.
        mWebView!!.layoutParams = LinearLayout.LayoutParams(-1, -1)
        // addView throws if the child already has a parent, so the pooled view is first removed in
        // case it is still attached to this container.
        mBinding?.webCorrect?.removeView(mWebView)
        mBinding?.webCorrect?.addView(mWebView)
        WebViewUtil.setFragment(this)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        WebViewUtil.setActivity(activity as MainActivity)
        WebViewUtil.init(mWebView, this)
        Log.d(loggerTag, "111 webView: " + mWebView.toString())
        val url = arguments?.getString("url")
        if (!url.isNullOrEmpty()) {
            Log.d(loggerTag, "修改车牌 获取到url===" + arguments?.getString("url"))
            WebViewUtil.setLayer(1)
            mWebView!!.loadUrl(arguments?.getString("url")!!)
        }
        // filePath is set only when non-empty; otherwise WebViewUtil keeps whatever filePath it
        // already held.
        if (!TextUtils.isEmpty(arguments?.getString("filePath"))) {
            WebViewUtil.filePath = arguments?.getString("filePath")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.webCorrect?.removeView(mWebView)
        // The view is detached before it goes back to the pool, so a later acquire gets a
        // parentless view.
        WebPools.getInstance().recycle(mWebView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(loggerTag, "保存WebView状态")
        // saveState writes the WebView's back/forward history into outState; the lateinit field
        // throws if initFragment has not run.
        mWebView!!.saveState(outState)
    }

    fun showMsgDigLog(title: String, content: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        msgDialog.arguments = bundle
        msgDialog.setOnFinishClickListener(object : MsgDialogFragment.OnFinishClickListener {
            override fun onFinishClick() {
                msgDialog.dismiss()
            }
        })
        msgDialog.showAllowStateLoss(childFragmentManager, "MsgDialogFragment")
    }

    fun dismissMsgDialog() {
        // The isAdded guard means dismiss is only called on a dialog that is currently shown.
        if (msgDialog.isAdded) {
            msgDialog.dismiss()
        }
    }
}
