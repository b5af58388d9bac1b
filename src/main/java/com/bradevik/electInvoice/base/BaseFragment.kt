/*
 * Provides a base Fragment that inflates a data-binding layout for subclasses, ties network
 * coroutines to the fragment's life and reacts to server refusal codes. onCreate creates the
 * CoroutineLifeCycle that launch uses. onCreateView inflates the binding or reuses it.
 * onViewCreated sets the binding's lifecycle owner, applies the status bar from getToolBarId,
 * calls the subclass's initFragment and registers this fragment with HttpUtil as its refresh
 * callback. onRefused chooses by code among a token refresh that rewrites the login_data
 * preferences, a logout dialog on MainActivity and two company dialogs, and onDestroy cancels
 * pending work and releases the binding.
 */
package com.bradevik.electInvoice.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.databinding.DialogMainCompanyBinding
import com.bradevik.electInvoice.databinding.DialogOnlyCompanyBinding
import com.bradevik.electInvoice.inter.RefreshCallBack
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.CoroutineLifeCycle
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.KLogger
import com.bradevik.electInvoice.util.PreferenceKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * VB is the generated binding type for the layout that getLayoutId names; subclasses reach it
 * through mBinding.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), KLogger, RefreshCallBack {
    private lateinit var immersionBar: ImmersionBar
    /**
     * Only this class and its subclasses can assign it. It is null before the first onCreateView,
     * after onDestroy, and after onDestroyView during a configuration change.
     */
    var mBinding: VB? = null
        protected set

    /**
     * 用于管理网络请求协程, 销毁时取消请求
     */
    var coroutineLifeCycle: CoroutineLifeCycle? = null

    /**
     * Layout resource that onCreateView passes to DataBindingUtil.inflate.
     */
    abstract fun getLayoutId(): Int
    /**
     * Called from onViewCreated after the binding's lifecycle owner and the status bar are set, so
     * subclass setup can rely on both.
     */
    abstract fun initFragment(view: View, savedInstanceState: Bundle?)
    /**
     * 是否需要适配暗黑模式
     */
    protected open fun needFitDarkMode() = true

    /**
     * Each fragment instance gets its own CoroutineLifeCycle here, so launch runs work only
     * between this call and the cancel in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(loggerTag, "onCreate")
        super.onCreate(savedInstanceState)
        coroutineLifeCycle = CoroutineLifeCycle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d(loggerTag, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(loggerTag, "onCreateView")
        // Keeps this instance across configuration changes; mBinding is released then (see
        // onDestroyView), but otherwise the next onCreateView reuses it instead of inflating again.
        retainInstance = true
        var mRootView: View? = null
        // The binding is inflated only when none is held, and actionsOnViewInflate runs only then,
        // not on every view recreation.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            Log.d(loggerTag, "actionsOnViewInflate")
            actionsOnViewInflate()

        }
        // A reused binding's root may still be attached to the container of an earlier view, so it
        // is detached before being returned. If inflation gave null, the Fragment default view is
        // used instead.
        mRootView = if (mBinding != null) {
            mBinding!!.root.also { root ->
                val parent = root.parent as? ViewGroup
                parent?.removeView(root)
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
        return mRootView
    }

    /**
     * 子类干预, 在布局inflate之后立即执行
     */
    open fun actionsOnViewInflate() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(loggerTag, "onHiddenChanged " + hidden)
    }

    override fun onResume() {
        super.onResume()
        Log.d(loggerTag, "onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(loggerTag, "onViewCreated")
        if (mBinding != null) {
            // Giving the binding a lifecycle owner lets LiveData bound in the layout update the
            // views while the fragment is active.
            mBinding!!.lifecycleOwner = this
        }
        // With the default getToolBarId of 0, initImmBar does nothing.
        initImmBar(getToolBarId())

        initFragment(view, savedInstanceState)
        // This runs on every view creation, so the fragment registers itself again each time its
        // view is rebuilt.
        HttpUtil.setRefreshCallBack(this)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night bits of uiMode are compared; an undefined night mode matches neither
        // branch and leaves the default night mode as it was.
        if (needFitDarkMode()) {
            // Checks the night mode of the system
            when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES)
                Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }
    /**
     * 沉浸式状态栏
     */
    protected open fun getToolBarId(): Int {
        // 0 means no title bar; a subclass returns a view id to turn on the immersive status bar.
        return 0
    }

    /**
     * 沉浸式状态栏, 覆盖getToolBarId()提供状态栏配置.
     */
    @SuppressLint("CheckResult")
    protected open fun initImmBar(@IdRes resId: Int) {
        // immersionBar is lateinit and assigned only here, so it stays uninitialized whenever
        // resId is 0.
        if (resId != 0) {
            immersionBar = ImmersionBar.with(this)
            immersionBar.titleBar(resId).statusBarDarkFont(true, 0.2f).init()
        }
    }

    /**
     * 网络请求封装方法
     * 若请求未完成此页面被销毁, 该请求会被自动取消.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Before onCreate or after cancel there is no CoroutineLifeCycle: the block never runs and
        // a new standalone Job is returned, so callers still get a Job.
        return coroutineLifeCycle?.launchWork(context, start, block) ?: Job()
    }

    fun cancel() {
        // Closing and then nulling makes later launch calls skip their block; both steps are
        // null-safe, so a second call does nothing.
        coroutineLifeCycle?.close()
        coroutineLifeCycle = null
    }

    override fun onDestroy() {
        Log.d(loggerTag, "onDestroy")
        super.onDestroy()
        // Pending requests are cancelled before the binding is released.
        cancel()
        mBinding?.unbind()
        mBinding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(loggerTag, "onDestroyView")
        // Views inflated with the old activity's context must not outlive a configuration change.
        if (activity?.isChangingConfigurations == true) {
            mBinding?.unbind()
            mBinding = null
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d(loggerTag, "onStop")
    }

    override fun onPause() {
        super.onPause()
        Log.d(loggerTag, "onPause")
    }

    /**
     * 拒绝
     */
    override fun onRefused(codeStr: String, msg: String) {
        Log.d(loggerTag, "拒绝")
        // Tokens are read from and written back to the same login_data file; with no activity the
        // preferences are null and the token is empty.
        val sharedPreferences = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val refreshToken = sharedPreferences?.getString(PreferenceKey.REFRESH_TOKEN, "") ?: ""

        //刷新token
        if (TextUtils.equals(codeStr, "A000002")) {
            // With no stored refresh token nothing is requested and the refusal is only logged.
            if (refreshToken != "") {

                // The refresh goes through launch, so it is cancelled if this fragment is
                // destroyed first. The call runs on the IO dispatcher, and any exception goes to
                // HttpUtil.catchException instead of reaching collectLatest.
                launch {
                    flow {
                        emit(withContext(Dispatchers.IO) {
                            RetrofitManager.getApiService().refreshToken(refreshToken)
                        })
                    }.catch { e -> HttpUtil.catchException(e, activity) }.collectLatest {
                        Log.d(loggerTag, "刷新Token")
                        // Each field of the returned login data overwrites its key. A null orgId
                        // is stored as -1, and roles are written only when the list is non-empty,
                        // so a null or empty list keeps any roles saved earlier.
                        sharedPreferences?.edit()?.apply {
                            putString(PreferenceKey.COMPANY_ID, it.companyId.toString())
                            putString(PreferenceKey.TOKEN, it.token)
                            putString(PreferenceKey.REFRESH_TOKEN, it.refreshToken)
                            putInt(PreferenceKey.ORG_ID, it.orgId ?: -1)
                            putInt(PreferenceKey.USER_ID, it.id)

                            it.roles?.apply {
                                if (this.size > 0) {
                                    putString(PreferenceKey.ROLES, Gson().toJson(this))
                                }
                            }

                            putString(PreferenceKey.PHONE_NO, it.phoneNo)
                            putString(PreferenceKey.USER_NAME, it.name)
                            putString(PreferenceKey.COMPANY_NAME, it.companyName)
                            it?.run {
                                Gson().toJson(it).let { json ->
                                    putString(PreferenceKey.LOGIN_INFO, json)
                                    Log.d(loggerTag, "存储登录的数据结构JSON")
                                }
                            }
                            // commit writes synchronously, so the new token is stored before this
                            // block ends.
                            commit()
                            Log.d(loggerTag, "更新sp")

                        }
                    }
                }
            }
        } else if (TextUtils.equals(codeStr, "A000001")) {
            //异地登录
            Log.d(loggerTag, "异地登陆，弹窗提示")
            // The logout dialog appears only when the host is MainActivity; other hosts only log
            // the event.
            if (activity is MainActivity) {
                Log.d(loggerTag, "showLogoutDialog")
                (activity as MainActivity).showLogoutDialog(msg)
            }
        } else if (TextUtils.equals(codeStr, "D000001") || TextUtils.equals(codeStr, "F000001")) {
            showDeleteOnlyCompany(codeStr)

        } else if (TextUtils.equals(codeStr, "D000002") || TextUtils.equals(codeStr, "F000002")) {
            showDeleteMainCompany(codeStr)
        }
    }

    /**
     * 子公司状态异常，删除
     */
   fun showDeleteOnlyCompany(companyName: String) {
        // Builds a non-cancellable dialog with a transparent window background from
        // dialog_only_company. One button opens identity choice; the other wipes the login data
        // and returns to the start screen.
        val builder = AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create()
        builder?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout is inflated with the application's context, not the activity's.
        val binding = DataBindingUtil.inflate<DialogOnlyCompanyBinding>(
            LayoutInflater.from(EIApplication.getInstance()),
            R.layout.dialog_only_company,
            null,
            false
        )
        builder?.setView(binding?.root!!)

        binding?.apply {
            message = companyName
            onClickCreateOrJoin = NoDoubleClickListener {
                setSingleTap {
                    // Requires the activity to host a NavHostFragment under nav_fragment; the
                    // non-null cast fails otherwise.
                    val navHostFragment =
                        activity?.getSupportFragmentManager()?.findFragmentById(R.id.nav_fragment) as NavHostFragment
                    val controller = navHostFragment.navController
                    //身份选择
                    controller.navigate(R.id.chooseIdentityFragment)
                    builder?.dismiss()
                }
            }

            onClickLogout = NoDoubleClickListener {
                setSingleTap {
                    val preferences: SharedPreferences? =
                        EIApplication.getInstance()
                            ?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
                    val edit = preferences?.edit()
                    // clear followed by apply empties login_data asynchronously, including the
                    // tokens onRefused reads. All WebView storage is then deleted.
                    edit?.apply {
                        clear()
                    }.apply {
                        edit?.apply()
                    }
                    //清空数据
                    WebStorage.getInstance().deleteAllData()
                    val navHostFragment =
                        activity?.getSupportFragmentManager()?.findFragmentById(R.id.nav_fragment) as NavHostFragment
                    val controller = navHostFragment.navController
                    //返回登录界面
                    controller.navigate(R.id.startFragment)
                    builder?.dismiss()
                }
            }
        }

        builder?.setCancelable(false)
        // Width is fixed to the qb_px_320 dimension and height wraps content; these window
        // settings are applied after show.
        builder?.show()
       builder?.window?.setLayout(
           EIApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.qb_px_320),
           ViewGroup.LayoutParams.WRAP_CONTENT
       )
       builder?.window?.setGravity(Gravity.CENTER)
    }

    /**
     * 母公司状态异常，删除
     */
    fun showDeleteMainCompany(companyName: String) {
        // Uses the same dialog setup as showDeleteOnlyCompany, with dialog_main_company. Its
        // second button opens personalFragment with a local asset page instead of logging out.
        val builder = AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create()
        builder?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<DialogMainCompanyBinding>(
            LayoutInflater.from(EIApplication.getInstance()),
            R.layout.dialog_main_company,
            null,
            false
        )
        builder?.setView(binding?.root!!)

        binding?.apply {
            message = companyName
            onClickCreateOrJoin = NoDoubleClickListener {
                setSingleTap {
                    val navHostFragment =
                        activity?.getSupportFragmentManager()?.findFragmentById(R.id.nav_fragment) as NavHostFragment
                    val controller = navHostFragment.navController
                    //身份选择
                    controller.navigate(R.id.chooseIdentityFragment)
                    builder?.dismiss()
                }
            }

            onClickLogout = NoDoubleClickListener {
                setSingleTap {
                    val bundle = Bundle()
                    bundle.putString("url", "file:///android_asset/build/index.html#/transport/personal/selectcompany")
                    // Unlike the other handlers, this navigates through this fragment's own
                    // NavController and passes the page under the url key.
                    findNavController().navigate(R.id.personalFragment, bundle)
                    builder?.dismiss()
                }
            }
        }

        builder?.setCancelable(false)
        builder?.show()
        builder?.window?.setLayout(
            EIApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.qb_px_320),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        builder?.window?.setGravity(Gravity.CENTER)
    }
}
