/*
 * Hosts a pooled BridgeWebView that runs the bundled signing page, and keeps that web view across
 * view re-creation. When printViewModel.currentUrl is empty, it takes a web view from WebPools
 * (unless one is already held), puts it in webSign, and sets up WebViewUtil with this fragment,
 * the shared AppViewModel, layer 1 and the "sign" SignObj argument. Then it loads the asset page.
 * Otherwise it moves the held web view into the new layout and, if printViewModel.isBack is true,
 * calls the page's "postPrint" handler. Local submit results reach the page through onNotify, and
 * onDestroy clears currentUrl and returns the web view to the pool.
 */
package com.bradevik.electInvoice.ui.sign

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentSignDetailBinding
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.inter.WebViewNotifyCallBack
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.print.PrintViewModel
import com.bradevik.electInvoice.util.LocalRequestSubmitHelper
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.SignObj
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil

import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignDetailFragment : BaseFragment<FragmentSignDetailBinding>(), WebViewNotifyCallBack,
    ScanCallback {

    /**
     * Held by the fragment object rather than the view, so the same web view, with its loaded
     * page, survives onDestroyView and is reattached on the next initFragment.
     */
    lateinit var mWebView: BridgeWebView

    private var scanCallback: ScanCallback? = null

    private val msgDialog: MsgDialogFragment by lifecycleScope.inject()

    private val printViewModel by sharedViewModel<PrintViewModel>()

    private val mViewModel by sharedViewModel<AppViewModel>()

    private var currentUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_detail
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        Log.d(loggerTag, "loadUrl: ${printViewModel.currentUrl.value}")
        (activity as MainActivity).setScanCallback(this)
        // The else branch expects mWebView to be already set by an earlier pass of this branch on
        // the same fragment instance.
        if (TextUtils.isEmpty(printViewModel.currentUrl.value)) {
            LocalRequestSubmitHelper.getInstance().setNotifyCallBack(this)
            val signObject = arguments?.getParcelable<SignObj>("sign")
            val currentUrl = arguments?.getString("currentUrl", "")
            Log.d(loggerTag, "currentUrl: $currentUrl")
            // The isInitialized check means a repeated pass reuses the held web view instead of
            // taking a second one from the pool.
            if (!this::mWebView.isInitialized) mWebView = WebPools.getInstance().acquireBridgeWebView(activity)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            mWebView.layoutParams = params
            // Removing it from webSign first keeps a web view that is already in this container
            // from being added twice.
            mBinding?.webSign?.removeView(mWebView)
            mBinding?.webSign?.addView(mWebView)
            WebViewUtil.init(mWebView, this)
            Log.d(loggerTag, "111 webView: ${mWebView.toString()}")
            WebViewUtil.setVm(mViewModel)
            //规定使用哪个层级的签收
            WebViewUtil.setLayer(1)
            WebViewUtil.signObj = signObject
            mWebView.loadUrl("file:///android_asset/build/index.html#/transport/signature/signproject")
        } else {
            (mWebView.parent as? ViewGroup)?.removeView(mWebView)
            mBinding?.webSign?.addView(mWebView)
            if (printViewModel.isBack.value == true) {
                Log.d(loggerTag, "打印返回")
                // Sends an empty JSON object; the reply is only logged.
                mWebView.callHandler("postPrint", "{}", object : CallBackFunction {
                    override fun onCallBack(data: String) {
                        Log.d(loggerTag, "通知打印状态更新$data")
                    }
                })
            }
        }

    }

    /**
     * The page is updated on the UI thread, as WebView calls require; if the fragment has no
     * activity, the notification is dropped.
     */
    override fun onNotify(serviceId: String, offlineId: String) {
        activity?.runOnUiThread {
            WebViewUtil.callSuccess(mWebView, serviceId, offlineId)
        }
    }

    /**
     * Reuses the single injected dialog, replacing its arguments on each call, so only the latest
     * title and content are shown.
     */
    fun showMsgDigLog(title: String, content: String) {
        val data = Bundle()
        data.putString("title", title)
        data.putString("content", content)
        msgDialog.arguments = data
        msgDialog.setOnFinishClickListener(object : MsgDialogFragment.OnFinishClickListener {
            override fun onFinishClick() {
                msgDialog.dismiss()
            }
        })
        msgDialog.showAllowStateLoss(childFragmentManager, "MsgDialogFragment")
    }

    fun dismissMsgDialog() {
        // Dismiss is only called on a dialog that is currently added.
        if (msgDialog.isAdded) {
            msgDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(loggerTag, "销毁")
        // Clearing the shared URL makes the next SignDetailFragment take the first-entry branch
        // and load a fresh web view.
        printViewModel.currentUrl.value = ""
        // Kept across view re-creation, the web view goes back to the pool, detached, once this
        // page is gone.
        if (this::mWebView.isInitialized) {
            (mWebView.parent as? ViewGroup)?.removeView(mWebView)
            WebPools.getInstance().recycle(mWebView)
        }
    }

    /**
     * Scan results are only logged here.
     */
    override fun onSuccess(content: String) {
        Log.d(loggerTag, "扫码返回结果=$content")
    }
}
