/*
 * Hosts a pooled bridge web view inside the personal screen and turns callbacks from the page
 * bridge into page navigations. On init it borrows a web view from WebPools and attaches it to the
 * layout. It registers this fragment as the company, phone, bar, completion, vehicle and
 * select-company callback on WebViewUtil. It then forwards the optional url, filePath and scanType
 * arguments. Most refresh callbacks check a flag on the shared AppViewModel, load a fixed asset
 * route on the UI thread and clear the flag. When the view is destroyed, the web view is detached
 * and handed back to the pool.
 */
package com.bradevik.electInvoice.ui.personal

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentPersonalBinding
import com.bradevik.electInvoice.inter.ChangeNumberCallBack
import com.bradevik.electInvoice.inter.CompanyCompleteCallback
import com.bradevik.electInvoice.inter.CompanyRefreshCallBack
import com.bradevik.electInvoice.inter.FullScreenCallBack
import com.bradevik.electInvoice.inter.SelectCompanyCallBack
import com.bradevik.electInvoice.inter.VehicleInfoRefreshCallBack
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.util.WebPools
import com.bradevik.electInvoice.util.WebViewUtil

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalFragment : BaseFragment<FragmentPersonalBinding>(), ChangeNumberCallBack,
    CompanyRefreshCallBack, FullScreenCallBack, SelectCompanyCallBack, CompanyCompleteCallback,
    VehicleInfoRefreshCallBack {

    override fun getLayoutId(): Int = R.layout.fragment_personal

    override fun getToolBarId(): Int = R.id.toolbar

    lateinit var mWebView: BridgeWebView
    lateinit var sp: SharedPreferences

    /**
     * Activity-scoped view model holding the needRefresh flags that the callbacks below read and
     * clear.
     */
    private val mAppViewModel: AppViewModel by sharedViewModel()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mWebView is lateinit, so this throws if state is saved before initFragment has assigned
        // it.
        mWebView.saveState(outState)
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {

        Log.d(loggerTag, "initFragment")
        // The !! throws if the fragment is not attached to an activity.
        sp = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)!!
        mWebView = (activity as Activity).let {
            WebPools.getInstance().acquireBridgeWebView(
                it
            )
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        mWebView.layoutParams = params
        // Removing first stops addView from failing when the pooled view is already a child of
        // this container.
        mBinding?.webPersonal?.removeView(mWebView)
        mBinding?.webPersonal?.addView(mWebView)


        WebViewUtil.mCompanyCallBack = this
        WebViewUtil.mPhoneNoCallBack = this
        WebViewUtil.mBarChangedCallBack = this
        WebViewUtil.mCompanyCompleteCallback = this
        WebViewUtil.mVehicleInfoRefreshCallBack = this
        WebViewUtil.mSelectCompany = this
        // The cast throws if the host activity is not an AppCompatActivity.
        WebViewUtil.activity = activity as AppCompatActivity
        WebViewUtil.init(mWebView, this)
        WebViewUtil.vm = mAppViewModel


        val url = arguments?.getString("url")
        if (!url.isNullOrEmpty()) {
            val url: String = arguments?.getString("url") ?: ""
            Log.d(loggerTag, "获取到url===$url  ")
            // Set only when a url argument is present.
            WebViewUtil.layer = 1
            mWebView.loadUrl(url)
        }

        // 回显路径
        if (!TextUtils.isEmpty(arguments?.getString("filePath"))) {
            WebViewUtil.filePath = arguments?.getString("filePath")
        }

        // 扫一扫类型
        val scanType = arguments?.getInt("scanType", 0)
        // An absent key yields the default 0, which keeps the existing WebViewUtil.scanType. Any
        // non-zero value, such as 2, replaces it, and so does null when there are no arguments.
        if (scanType == null || scanType != 0) {
            WebViewUtil.scanType = scanType
        }
    }

    override fun onNumChanged() {
        // The bridge may call in off the main thread, and LiveData values must be set on the main
        // thread.
        activity?.runOnUiThread {
            if (mAppViewModel.needRefreshPhoneNo.value == true) {
                Log.d(loggerTag, "number需要刷新")

                activity?.runOnUiThread {
                    mWebView.loadUrl("file:///android_asset/build/index.html#/transport/personal/modifyphone")
                    mAppViewModel.needRefreshPhoneNo.value = false
                }
            }
        }
    }

    override fun onRefresh() {
        // The flag is read on the calling thread; only the load and the reset are posted to the UI
        // thread.
        if (mAppViewModel.needRefreshCompany.value == true) {
            Log.d(loggerTag, "company需要刷新")
            activity?.runOnUiThread {
                mWebView.loadUrl("file:///android_asset/build/index.html#/transport/personal/myinfo?page=1")
                mAppViewModel.needRefreshCompany.value = false
            }
        }
    }

    override fun onSuccess() {
        activity?.runOnUiThread {
            mWebView.loadUrl("file:///android_asset/build/index.html#/transport/personal/selectcompany")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView.clearCache(true)
        mBinding?.webPersonal?.removeView(mWebView)
        // Returned to the pool so a later initFragment can acquire it again.
        WebPools.getInstance().recycle(mWebView)
    }

    // 处理全屏
    override  fun onBarHideChanged(hidden: Boolean){
        // The bottom navigation lives in the parent fragment's view; with no parent or no match,
        // nothing changes.
        val bottomNav = parentFragment?.view?.findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNav?.isVisible = !hidden
    }

    override fun onComplete() {
        activity?.runOnUiThread {
            mWebView.loadUrl("file:///android_asset/build/index.html#/transport/personal/home")
        }
    }

    override fun onVehicleRefresh() {
        if (mAppViewModel.needUpdateVehicleChoose.value == true) {
            activity?.runOnUiThread {
                Log.d(loggerTag, "刷新绑定的车辆数据")
                // Reloads the current page instead of navigating to a fixed route.
                mWebView.reload()
                mAppViewModel.needUpdateVehicleChoose.value = false
            }
        }
    }
}
