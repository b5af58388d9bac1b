/*
 * Shows the personal centre screen and refreshes it each time it appears: `initView` reads the
 * stored login data and the Bluetooth name, starts three coroutine requests (user details,
 * new-member application count, own pending application count) and wires the tap handlers into the
 * data-binding object. Every path into the screen (first creation, `onResume`, becoming visible
 * again) runs the full `initView`, so the requests repeat on each return. The two count requests
 * update `QBadgeView` badges, which are created once and kept in fields. A scanned invite code is
 * handled the same way whether it comes back through `onActivityResult` or through the callback
 * registered on `MainActivity`: trim, AES-decrypt, check it parses as JSON, then navigate.
 */
package com.bradevik.electInvoice.ui.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import cn.hutool.crypto.CryptoException
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentMineBinding
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.RoleInfo
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.util.AESUtil
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PinYinUtil
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.TransUtils
import com.bradevik.electInvoice.util.device.CaptureActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MineFragment : BaseFragment<FragmentMineBinding>() {
    private val mViewModel: MineViewModel by viewModel()
    /**
     * Created lazily in `initView` only while null, so later refreshes reuse the same badge views.
     * The count requests set their text through these fields.
     */
    var badgeNewApply: Badge? = null
    var badgeMyApply: Badge? = null
    var orgId: Int? = null

    override fun actionsOnViewInflate() {
        super.actionsOnViewInflate()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Runs on every resume, so each return to this screen re-requests user info and both counts
     * and rebuilds the listeners.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With show/hide fragment transactions `onResume` does not fire when the fragment becomes
        // visible again, so the screen is refreshed here instead.
        if (!hidden) {
            Log.d(loggerTag, "显示个人中心首页Fragment")
            initView()
        } else {
            Log.d(loggerTag, "隐藏个人中心首页Fragment")
        }
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /*扫描二维码/条码回传*/
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val content = data?.getStringExtra("codedContent") ?: ""
            Log.d(loggerTag, "结果===$content")
            val bundle = Bundle()
            content.run {
                try {
                    // The trailing "YUNJITANG" marker is trimmed before decrypting. A
                    // `CryptoException` from `decrypt` ends here with the QR error toast, and
                    // nothing is navigated.
                    val aesJson = AESUtil.decrypt(TransUtils.trimEnd(this, "YUNJITANG"))
                    bundle.putString("content", aesJson)
                    Log.d("WebViewUtil", "aes json: $aesJson")
                    // The parsed object is discarded. This call only checks that the decrypted
                    // text is JSON, so a non-JSON payload raises `JSONException` and shows the
                    // "invalid invite code" toast instead of opening the invite screen.
                    JSONObject(aesJson)
                    findNavController().navigate(R.id.action_mainFragment_to_inviteFragment, bundle)
                } catch (e: JSONException) {
                    Toast.makeText(context, "无效邀请码", Toast.LENGTH_SHORT).show()
                } catch (e: CryptoException) {
                    Toast.makeText(context, R.string.error_qrcode_toast, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * 请求获取用户详情
     */
    private fun getDetailedUserInfo() {
        Log.d(loggerTag, "请求当前用户详情")
        launch {
            // Request errors are passed to `HttpUtil.catchException` with the current context.
            // `collectLatest` then handles only the values that arrive.
            mViewModel.getDetailedUserInfo().catch {
                HttpUtil.catchException(it, context)
            }.collectLatest {
                Log.d(loggerTag, "it===$it")
                // Writes through the binding and does nothing if the view binding is already gone.
                mBinding?.run {
                    name = it.name ?: ""
                    avatar = it.avatar ?: ""
                    // A non-empty avatar URL is loaded into `ivAvatar` with Glide using the
                    // application context. Otherwise `avatarText` is derived from the name (an
                    // empty string when the name is null).
                    if (!TextUtils.isEmpty(avatar)) Glide.with(EIApplication.instance).load(avatar).into(ivAvatar) else avatarText = PinYinUtil.getAvatarText(it.name ?: "")
                    Log.d(loggerTag, "显示默认文本===${PinYinUtil.getAvatarText(name ?: "")}")
                    isVerify = it.isAuth
                }
            }
        }
    }

    /**
     * 显示个人角色信息
     */
    private fun showRoles(roles: MutableList<RoleInfo>?) {
        Log.d(loggerTag, "获取到个人中心角色数据===$roles")
        // Cleared first because `initView` calls this on every refresh. Without it, role labels
        // would pile up.
        mBinding?.flexContainer?.removeAllViews()
        if (null != roles && roles.size > 0) {
            for (i in 0 until roles.size) {
                val tv = TextView(context)
                tv.text = roles[i].name
                // Each role becomes a label with fixed blue text, padding from `qb_px_4` on all
                // sides, and end and top margins from `qb_px_5`.
                tv.setTextColor(Color.parseColor("#1D9DFF"))
                tv.setBackgroundResource(R.drawable.bg_common_label)
                context!!.resources.run {
                    val padding = getDimension(R.dimen.qb_px_4).toInt()
                    tv.setPadding(padding, padding, padding, padding)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.marginEnd = getDimensionPixelSize(R.dimen.qb_px_5)
                    params.topMargin = getDimensionPixelSize(R.dimen.qb_px_5)
                    tv.layoutParams = params
                }
                mBinding?.flexContainer?.addView(tv)
            }
        }
    }

    /**
     * 打开二维码扫描界面
     */
    private fun scanCode() {
//        扫码后的数据解析回调
        (activity as MainActivity).setScanCallback(object : ScanCallback {
            override fun onSuccess(content: String) {
                val bundle = Bundle()
                content.run {
                    try {
                        val aesJson = AESUtil.decrypt(TransUtils.trimEnd(this, "YUNJITANG"))
                        bundle.putString("content", aesJson)
                        Log.d("WebViewUtil", "aes json: $aesJson")
                        JSONObject(aesJson)
                        findNavController().navigate(R.id.action_mainFragment_to_inviteFragment, bundle)
                    } catch (e: JSONException) {
                        Toast.makeText(context, "无效邀请码", Toast.LENGTH_SHORT).show()
                    } catch (e: CryptoException) {
                        Toast.makeText(context, R.string.error_qrcode_toast, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        val bundle = Bundle()
        bundle.putInt("type", 3)
        val intent = Intent(activity, CaptureActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 0)
    }

    /**
     * 获取当前用户收到的新成员申请数量
     */
    private fun getNewMemberApplyCount() {
        Log.d(loggerTag, "获取当前用户接收到的新成员申请数")
        val loginSP = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // The stored login JSON is parsed on each call. With nothing stored the string is empty,
        // Gson returns null, and the count request is skipped.
        val loginInfo = Gson().fromJson(loginSP?.getString(PreferenceKey.LOGIN_INFO, "") ?: "", LoginInfo::class.java)
        val orgId = loginInfo?.companyId
        // No request is made without a company id, so the badge keeps whatever text it had before.
        if (null != orgId)
            launch {
                mViewModel.getNewApplyCount(orgId).catch {
                    HttpUtil.catchException(it, context)
                }.collectLatest {
                    //                  解析{"count":0}
                    val data = JSONObject(it.string())
                    val count = data.optInt("count", 0)
                    Log.d(loggerTag, "新成员申请的数量=$count")
                    if (count > 0) {
                        // Counts are capped for display. For example 42 shows "42", 100 shows
                        // "99+", and 0 or a negative value passes null to clear the badge text.
                        badgeNewApply?.setBadgeText(if (count <= 99) count.toString() else "99+")
                    } else {
                        badgeNewApply?.setBadgeText(null)
                    }
                }
            }
    }

    /**
     * 获取自己提交的等待被审批的申请数量
     */
    private fun getMyApplyToPassCount() {
        Log.d(loggerTag, "获取自己提交的等待被审批的申请数量")
        launch {
            mViewModel.getMyApplyCount().catch {
                HttpUtil.catchException(it, context)
            }.collectLatest {
                // Same response shape and display rules as the new-member count: a missing count
                // becomes 0, and anything above 99 shows "99+".
                val data = JSONObject(it.string())
                val count = data.optInt("count", 0)
                Log.d(loggerTag, "我的申请待通过数量=$count")
                if (count > 0) {
                    badgeMyApply?.setBadgeText(if (count <= 99) count.toString() else "99+")
                } else {
                    badgeMyApply?.setBadgeText(null)
                }
            }
        }
    }


    /**
     * 初始化界面
     */
    private fun initView() {
        Log.d(loggerTag, "初始化界面")
        // All three requests are started here without waiting, so their results can arrive in any
        // order after the synchronous setup below.
        getDetailedUserInfo()
        getNewMemberApplyCount()
        getMyApplyToPassCount()

        val appSP = context?.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        val btDeviceName = appSP?.getString(PreferenceKey.BLUETOOTH_NAME, "")
        val loginSP = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)

        // An empty stored string makes Gson return null, so `loginInfo` or `roles` is null when
        // nothing is saved.
        val loginInfo: LoginInfo? = Gson().fromJson(loginSP?.getString(PreferenceKey.LOGIN_INFO, "") ?: "", LoginInfo::class.java)
        val roles: MutableList<RoleInfo>? = Gson().fromJson(loginSP?.getString(PreferenceKey.ROLES, "") ?: "", Array<RoleInfo>::class.java)?.toMutableList()
        val pm = EIApplication.instance.packageManager
        // Stays null if the package lookup throws, which leaves `versionName` bound to null.
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(EIApplication.instance.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Binding fields that come from login data are set only when login info exists. Otherwise
        // they keep the values from earlier binds.
        if (null != loginInfo) {
            Log.d(loggerTag, "蓝牙设备名==$btDeviceName")
            Log.d(loggerTag, "菜单项===${loginInfo.menus}")
            mBinding?.run {
                // Menu codes act as permission flags. Matching "App.Mine.NewApply" or
                // "App.Mine.Organization" turns on `hasNewApply` or `hasOrg`. The flags are only
                // ever set to true here, never reset.
                if (loginInfo.menus!!.size > 0) for (i in 0 until loginInfo.menus!!.size) {
                    if (TextUtils.equals(loginInfo!!.menus!![i].code, "App.Mine.NewApply")) {
                        hasNewApply = true
                    }
                    if (TextUtils.equals(loginInfo!!.menus!![i].code, "App.Mine.Organization")) {
                        hasOrg = true
                    }
                }
                orgId = loginInfo!!.orgId
                companyName = loginInfo!!.companyName
                btDevice = btDeviceName
                versionName = pi?.versionName
            }
        }

        mBinding?.run {
            //        新成员申请提示
            if (null == badgeNewApply) {
                badgeNewApply = QBadgeView(context).bindTarget(anchorBadgeNew)
                badgeNewApply?.badgeGravity = Gravity.CENTER
                // The badge text size is 9; the `true` flag selects the size unit.
                badgeNewApply?.setBadgeTextSize(9f, true)
                // The drag-state listener is set with an empty body.
                badgeNewApply?.setOnDragStateChangedListener { dragState, badge, targetView -> }
            }
            //        我的申请提示
            if (null == badgeMyApply) {
                badgeMyApply = QBadgeView(context).bindTarget(anchorBadgeMy)
                badgeMyApply?.badgeGravity = Gravity.CENTER
                badgeMyApply?.setBadgeTextSize(9f, true)
                badgeMyApply?.setOnDragStateChangedListener { dragState, badge, targetView -> }
            }
            //            跳转到我的信息界面
            toMyInfo = NoDoubleClickListener { singleTap = {
                Log.d(loggerTag, "跳转到我的信息界面")
                val args = Bundle()
                args.putString("url", "file:///android_asset/build/index.html#/transport/personal/myinfo")
                findNavController().navigate(R.id.personalFragment, args)
            } }
            //            扫描二维码
            toScan = NoDoubleClickListener { singleTap = { scanCode() } }
            //            跳转到新成员申请界面
            toNewApply = NoDoubleClickListener { singleTap = {
                val args = Bundle()
                args.putString("url", "file:///android_asset/build/index.html#/transport/personal/myappeal")
                findNavController().navigate(R.id.personalFragment, args)
            } }
            //            跳转到申请加入组织界面
            toMyApply = NoDoubleClickListener { singleTap = {
                val args = Bundle()
                args.putString("url", "file:///android_asset/build/index.html#/transport/personal/myapply")
                findNavController().navigate(R.id.personalFragment, args)
            } }

            //            跳转到邀请成员加入界面
            toInvite = NoDoubleClickListener { singleTap = {
                val args = Bundle()
                args.putString("url", "file:///android_asset/build/index.html#/transport/personal/invite")
                findNavController().navigate(R.id.personalFragment, args)
            } }

            //            跳转到组织架构界面
            toOrg = NoDoubleClickListener {
                // The URL is built at tap time, so it uses the `orgId` and `companyName` values
                // present when tapped. For example, org 7 and company "A" give
                // ".../organization/7/A/0?firstEnter=1".
                singleTap = {
                    val args = Bundle()
                    args.putString("url", "file:///android_asset/build/index.html#/transport/personal/organization" + "/" + orgId + "/" + mBinding?.companyName + "/0?firstEnter=1")
                    findNavController().navigate(R.id.personalFragment, args)
                }
            }

            //            打开蓝牙设置界面
            toBlueTooth = NoDoubleClickListener {
                // `isFromPrint` set to false opens the print/Bluetooth screen in settings mode
                // rather than from a print flow.
                singleTap = {
                    val bundle = Bundle()
                    bundle.putBoolean("isFromPrint", false)
                    findNavController().navigate(R.id.printFragment, bundle)
                }
            }

            //            吐槽入口
            toComplain = NoDoubleClickListener {
                singleTap = {
                    Toast.makeText(activity, "我的吐槽", Toast.LENGTH_SHORT).show()
                }
            }
            //            退出登录
            toQuit = NoDoubleClickListener{
                // Logout takes effect only when the `HAS_LOGIN` flag is true. Otherwise the tap
                // does nothing.
                singleTap = {
                    Log.d("WebViewUtil", "登出")
                    val sp = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
                    if (null != sp) {
                        val isLogin = sp.getBoolean(PreferenceKey.HAS_LOGIN, false)
                        val preferencesEditor: SharedPreferences.Editor = sp.edit()
                        if (isLogin) {
                            // Clears every key in "login_data", not only the login flag. `apply`
                            // writes to disk asynchronously.
                            preferencesEditor.clear()
                            preferencesEditor.apply()
                            //                    清空WebView存储数据
                            WebStorage.getInstance().deleteAllData()
                            Log.d("WebViewUtil", "清空全部数据")
                            // Navigation goes through the activity's `NavHostFragment` controller
                            // directly to `startFragment`, after the stored login data and WebView
                            // storage are cleared.
                            val host = activity?.supportFragmentManager?.findFragmentById(R.id.nav_fragment) as NavHostFragment
                            val nController = host.navController
                            nController.navigate(R.id.startFragment)
                        }
                    }
                }
            }
        }
        // Runs after the listeners are set. It uses the roles parsed above and clears the
        // container even when the list is null or empty.
        showRoles(roles)
    }
}
