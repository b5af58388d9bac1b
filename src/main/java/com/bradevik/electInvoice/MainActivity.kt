/*
 * MainActivity hosts the navigation graph and native pages, and at start-up it wires up several
 * services: a network callback, the status-bar height, a version check, an OCR token and a first
 * navigation chosen from intent extras. A global layout listener on the frame's first child
 * compares the visible window height with the root height, so the child shrinks when the soft
 * keyboard takes space and returns to its first measured height when it goes. Scan results arrive
 * in onActivityResult and are routed by scanType and target, either to the callbacks registered
 * through setScanCallback and setScanPlateCallback or to navigation destinations. The network
 * callback keeps a count of available networks and pushes it into the binding's netAvailable flag;
 * the callback is unregistered in onDestroy.
 */
package com.bradevik.electInvoice

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.bradevik.electInvoice.base.BaseActivity
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.ActivityMainBinding
import com.bradevik.electInvoice.databinding.DialogUpdateVersionBinding
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.inter.ScanPlateCallback
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.receiver.SmsBroadcastReceiver
import com.bradevik.electInvoice.ui.home.LogoutDialogFragment
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.TransUtils
import com.bradevik.electInvoice.util.WebViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import org.koin.androidx.scope.lifecycleScope

/**
 * App 主容器Activity,用来承载Html页面和本地原生页面的实现
 *
 * 传入的intent里面携带一个信息值,用来处理异常状态
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    private lateinit var navController: NavController
    /**
     * First child of the frame; its own layout params are resized in place while the keyboard
     * shows or hides.
     */
    private var childView: View? = null
    /**
     * Height the child had at the first layout pass; restored whenever the keyboard is judged
     * hidden.
     */
    private var contentHeight: Int = 0
    private var exitTime: Long = 0
    /**
     * Holds only the most recently registered listener, since each set call replaces it.
     */
    private var scanCallback: ScanCallback? = null
    private var scanPlateCallback: ScanPlateCallback? = null
    private val DECODED_CONTENT_KEY = "codedContent"
    private var isToLogin = false
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Stays 0 and is only compared in onActivityResult, so results carrying any other request code
     * are ignored.
     */
    private var REQUEST_CODE_SCAN: Int = 0
    private val logoutDialog: LogoutDialogFragment by lifecycleScope.inject()
    /**
     * Makes sure contentHeight is captured once, before any resizing changes the child's height.
     */
    private var isFirst = true

    private var exceptionJump = ""

    /**
     * Written only from plate-scan results (scanType 2 or 4); it stays -1 until then, or when that
     * extra is missing.
     */
    var roleType: Int = -1
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Touching the lazy properties here creates the manager, request and callback; the same
        // callback instance is unregistered in onDestroy.
        mConnectivityManager.registerNetworkCallback(mNetworkRequest, mNetStateCallback)
        // Stored globally because the keyboard resize adds it back to the visible height.
        ConfigConstant.STATUS_BAR_HEIGHT = getStatusHeight(this)

        WebViewUtil.activity = this
        WebViewUtil.setActivity(this)
        getUpdateInfo()
        Log.d(loggerTag, "getStatusHeight: ${ConfigConstant.STATUS_BAR_HEIGHT}")

        // childView is taken before the listener is attached, so every layout callback sees the
        // same child.
        mBinding.frame.also { contentView ->
            childView = contentView.getChildAt(0)

            contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 首次布局时记录内容区域的原始高度
                    if (isFirst) {
                        contentHeight = childView?.height ?: 0
                        isFirst = false
                    }

                    // Runs on every layout pass; the resize method itself does nothing while the
                    // visible height is unchanged.
                    possiblyResizeChildOfContent()
                }
            })
            // Keeps the child's own params object, so later height changes take effect once
            // requestLayout is called.
            layoutParams = childView?.layoutParams
        }

        // A missing extra becomes an empty string, which matches none of the checks below.
        exceptionJump = intent.getStringExtra("exception") ?: ""
        // The "selectCom" case opens mainFragment with page set to "mine".
        if (TextUtils.equals("selectCom", exceptionJump)) {
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController
            Log.d(loggerTag, "企业选择完成跳转")
            val bundle = Bundle()
            bundle.putString("page", "mine")
            navController.navigate(
                R.id.mainFragment,
                bundle
            )
        }

        isToLogin = intent.getBooleanExtra("isToLogin", false)
        // If both extras are present, both navigations run in this order, so startFragment ends up
        // on top.
        if (isToLogin) {
            Log.d(loggerTag, "跳转到登录")
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController
            navController.navigate(
                R.id.startFragment
            )
        }

        // The token request is asynchronous and its result is only logged.
        initAccessTokenLicenseFile()
        val type = intent.getStringExtra("action")
        // TextUtils.equals tolerates a null action; the invite page receives the whole intent
        // extras bundle as its arguments.
        if (TextUtils.equals(type, "invite")) {
            Log.d("Main", "跳转成功")
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController
            navController.navigate(R.id.inviteFragment, intent.extras)
        }
    }

    override fun onBackPressed() {
        // Assumes the first activity fragment is the nav host with at least one child; the last
        // child is taken as the current page.
        val fragments = supportFragmentManager.fragments.first().childFragmentManager.fragments
        val last = fragments.last()
        // On MainFragment, back sends the task to the home screen instead of finishing; on
        // StartFragment the press is swallowed; elsewhere default back handling applies.
        if (last is MainFragment) {
            Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_HOME)

                startActivity(this)
            }
        }else if(last !is StartFragment) {
            super.onBackPressed()
        }
    }

    private var usableHeightPrevious: Int = 0

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Skipping unchanged heights keeps requestLayout from triggering an endless chain of
        // layout callbacks.
        if (usableHeightNow != usableHeightPrevious) {
            val rootHeight = childView?.rootView?.height ?: 0
            val cha = rootHeight - usableHeightNow
            // 高度差超过四分之一时视为软键盘弹出
            if (cha > rootHeight / 4) {
                // Example: root 2000, usable 1200, so cha is 800, which is more than 500; with a
                // 60 px status bar the height becomes 1260.
                layoutParams?.height = rootHeight - cha + ConfigConstant.STATUS_BAR_HEIGHT
            } else {
                layoutParams?.height = contentHeight
            }
            // Needed because the params were mutated in place; without it the new height would not
            // be applied.
            childView?.requestLayout()

            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        // With no child the rectangle stays all zero and the method returns 0.
        childView?.getWindowVisibleDisplayFrame(r)
        return (r.bottom - r.top)
    }

    private val mConnectivityManager: ConnectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val mNetworkRequest: NetworkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    /**
     * Each network is counted separately, so with Wi‑Fi and cellular both up, losing one still
     * leaves the count above zero.
     */
    internal var mAvailableTypeCount = 0

    private val mNetStateCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                mAvailableTypeCount += 1
                checkState()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                mAvailableTypeCount -= 1
                checkState()
            }
        }
    }

    internal fun checkState() {
        // The binding flag drives the connectivity state shown in the layout.
        mBinding.netAvailable = mAvailableTypeCount > 0
    }

    override fun onDestroy() {
        mConnectivityManager.unregisterNetworkCallback(mNetStateCallback)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Reassigned on every call; this is the only place the lateinit field is initialised.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun getStatusHeight(context: Context): Int {
        // Looks up the platform's own status bar dimension by name in the "android" package.
        val resourceId: Int = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        return context.resources.getDimensionPixelSize(resourceId)
    }

     fun showLogoutDialog(msg: String) {
        Log.d(loggerTag, "showLogoutDialog  isAdd: ${logoutDialog.isAdded}")
        // A single injected dialog instance is reused, so an added dialog means one is already
        // showing.
        if (logoutDialog.isAdded) return
        if (!logoutDialog.isAdded && !logoutDialog.isVisible) {
            val bundle = Bundle()
            // The message is passed under the "dateTime" key, which the dialog reads.
            bundle.putString("dateTime", msg)
            logoutDialog.arguments = bundle

            logoutDialog.isCancelable = false

            // showNow commits synchronously, so isAdded is true right away and a quick second call
            // returns early.
            logoutDialog.showNow(supportFragmentManager, "dialog_logout")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(loggerTag, "onActivityResult == $requestCode")
        // Only OK results of the scan request that carry data are handled.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val content: String = data.getStringExtra(DECODED_CONTENT_KEY) ?: ""
            val plateNo: String = data.getStringExtra("plateNo") ?: ""
            val filePath: String? = data.getStringExtra("filePath")
            // A missing scanType is treated as 1.
            val scanType = data.getIntExtra("scanType", 1)
            when (scanType) {
                1 -> {
                    Log.d(loggerTag, "扫描项目二维码结果1====$content")

                    scanCallback?.onSuccess(content)
                }
                // Types 2 and 4 branch further on the "target" extra; an absent target is 0 and
                // falls through to the empty else.
                2, 4 -> {
                    val tartget = data.getIntExtra("target", 0)
                    val vehicleAuth = data.getParcelableExtra<VehicleAuthBean>("vehicleAuth")
                    roleType = data.getIntExtra("roleType", -1)
                    Log.d(loggerTag, "识别车牌结果====${plateNo}, tartget: $tartget")
                    when (tartget) {
                        1 -> {
                            // Target 1 passes the parcelled vehicleAuth unchanged, which is null
                            // when the extra is absent.
                            scanPlateCallback?.onSuccess(vehicleAuth, tartget)
                        }
                        2 -> {
                            // Target 2 builds a bean from the plate alone, filling both
                            // plateNumber and carNo.
                            val vehicleAuthBean = VehicleAuthBean(plateNumber = plateNo)
                            vehicleAuthBean.carNo = plateNo
                            scanPlateCallback?.onSuccess(vehicleAuthBean, tartget)
                        }
                        3 -> {
                            scanCallback?.onSuccess(plateNo)
                        }
                        4 -> {
                            // Target 4 puts the plate in the query of the bundled page route and
                            // also forwards filePath and scanType to personalFragment.
                            val url =
                                "file:///android_asset/build/index.html#/transport/signature/modifyvehicle?plateNumber=$plateNo"
                            val bundle2 = Bundle()
                            bundle2.apply {
                                putString("url", url)
                                putString("filePath", filePath)
                                putInt("scanType", scanType)
                            }
                            Log.d(loggerTag, "toCorrectPlateNo")

                            (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController.navigate(
                                R.id.personalFragment,
                                bundle2
                            )
                        }
                        5 -> {
                            (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController.navigateUp()
                        }
                        6 -> {
                            (supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController.apply {
                                // Target 6 opens the add-vehicle page with the plate as keyword
                                // and then also notifies scanCallback.
                                val url =
                                    "file:///android_asset/build/index.html#/transport/personal/addvehicle?isSignAdd=false&keyWord=$plateNo&fromApp=true"
                                val bundle = Bundle()
                                bundle.putString("url", url)
                                navigate(R.id.personalFragment, bundle)
                            }
                            scanCallback?.onSuccess(plateNo)
                        }
                        else -> {
                        }
                    }
                }
                // Type 3 is handled like type 1: the decoded content goes to scanCallback.
                3 -> {
                    Log.d(loggerTag, "扫描结果2==$content")
                    scanCallback?.onSuccess(content)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called by pages before starting a scan; a later call replaces the earlier listener.
     */
    fun setScanCallback(scanCallback: ScanCallback) {
        this.scanCallback = scanCallback
    }

    fun setScanPlateCallback(scanPlateCallback: ScanPlateCallback) {
        this.scanPlateCallback = scanPlateCallback
    }

    private fun initAccessTokenLicenseFile() {
        // Requests the OCR access token from the license named aip.license using the application
        // context; both outcomes are only logged.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(accessToken: AccessToken) {
                Log.d(loggerTag, "自定义文件路径licence方式获取token成功")
            }

            override fun onError(error: OCRError) {
                error.printStackTrace()
                Log.d(loggerTag, "自定义文件路径licence方式获取token失败")
            }
        }, "aip.license", applicationContext)
    }

    private fun getUpdateInfo() {
        launch {
            // The request runs on Dispatchers.IO, while collection continues on the context that
            // launched the coroutine.
            flow { emit(withContext(Dispatchers.IO) { RetrofitManager.apiService.searchVersion() }) }
                .catch {
                    // Any failure is passed to HttpUtil.catchException and the flow ends without
                    // emitting, so no dialog appears.
                    HttpUtil.catchException(it, EIApplication.instance)
                }.collectLatest { updateInfoBean ->
                    Log.d(loggerTag, "获取App的版本更新数据")

                    val version = updateInfoBean.androidVersion
                    Log.d(loggerTag, "服务器远程版本号=$version")
                    val pm = EIApplication.instance.packageManager
                    // Stays null if the package lookup fails, and the null versionName is still
                    // passed to the comparison.
                    var pi: PackageInfo? = null
                    try {
                        pi =
                            pm.getPackageInfo(EIApplication.instance.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    val pName = pi?.versionName
                    if (!version.isNullOrEmpty()) {
                        // Only a result of -1, logged as needing an upgrade, leads to the dialog;
                        // an empty or null server version skips the check entirely.
                        if (TransUtils.compareVersionName(pName, version) == -1) {
                            Log.d(loggerTag, "当前版本为" + pName + "需要升级")
                            // forceUpdate "0" maps to isForce true; any other value, including
                            // null, maps to false.
                            if (updateInfoBean.forceUpdate == "0")
                                showUpdateDialog(
                                    version,
                                    updateInfoBean.updateMsg ?: "",
                                    updateInfoBean.androidUrl ?: "",
                                    true
                                )
                            else showUpdateDialog(
                                version,
                                updateInfoBean.updateMsg ?: "",
                                updateInfoBean.androidUrl ?: "",
                                false
                            )
                        } else {
                            Log.d(loggerTag, "当前已是最新版本")
                        }
                    }
                }
        }
    }

    /**
     * isForce is only bound into the layout; the dialog is made non-cancelable either way.
     */
    internal fun showUpdateDialog(versionName: String, updateContent: String, path: String, isForce: Boolean = false) {
        val alertDialog = AlertDialog.Builder(this, R.style.Translucent_NoTitle).create()
        val dialogWindow = alertDialog?.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DataBindingUtil.inflate<DialogUpdateVersionBinding>(
            LayoutInflater.from(EIApplication.instance),
            R.layout.dialog_update_version,
            null,
            false
        )
        // The view must be set before show() for the custom layout to be used.
        alertDialog?.setView(dialogBinding!!.root)
        dialogBinding?.apply {
            version = versionName
            updateMsg = updateContent
            this.isForce = isForce
            tvUpdateMsg.movementMethod = ScrollingMovementMethod.getInstance()
            // Both buttons use NoDoubleClickListener, and each runs its singleTap lambda.
            onClickUpdate = NoDoubleClickListener {
                singleTap = {
                    if (path != "") {
                        TransUtils.downloadApk(path)
                    } else {
                        Log.d(loggerTag, "下载路径异常")
                        val url = "http://download.example/files/app.apk"
                        TransUtils.downloadApk(url)
                    }
                    alertDialog?.dismiss()
                }
            }
            onClickDismiss = NoDoubleClickListener {
                singleTap = {
                    alertDialog?.dismiss()
                }
            }
        }
        alertDialog?.setCancelable(false)
        alertDialog?.show()
        // The size is set after show() from dimension resources; dialogWindow refers to this same
        // window, which is centred next.
        alertDialog?.window?.setLayout(
            EIApplication.instance.resources.getDimensionPixelOffset(R.dimen.qb_px_320),
            EIApplication.instance.resources.getDimensionPixelOffset(R.dimen.qb_px_500)
        )
        dialogWindow?.setGravity(Gravity.CENTER)
    }
}
