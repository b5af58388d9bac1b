/*
 * Hosts the home screen: three child pages share one container under a bottom navigation bar and
 * are swapped by hide/show, so each keeps its state while hidden. On creation it reads the
 * "login_data" preferences and redirects to the start page when no refresh token is stored, or to
 * identity choice when the company id is empty, "0" or "null". It then builds the pages and wires
 * the nav bar. When a logged-in user grants both location permissions, an AMap client reports
 * position every 5 seconds and pushes the formatted time and coordinates into the shared
 * AppViewModel and WebViewUtil. Platform LocationManager helpers at the end only log GPS time and
 * provider status.
 */
package com.bradevik.electInvoice.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentMainBinding
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.personal.MineFragment
import com.bradevik.electInvoice.ui.personal.PersonalFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.WebViewUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Obtained from the host activity's scope, so other fragments of the same activity observe the
     * GPSTime and currentPosition values posted here.
     */
    private val mViewModel: AppViewModel by sharedViewModel()

    /**
     * Child pages come from this fragment's Koin lifecycle scope, and the same instances are
     * reused, which is why initFragments checks isAdded before adding each one.
     */
    private val mineFragment: MineFragment by lifecycleScope.inject()

    private val statisticsFragment: PersonalFragment by lifecycleScope.inject()

    private val transportSignFragment: TransportSignFragment by lifecycleScope.inject()

    private val manageFragment: ProjectManageFragment by lifecycleScope.inject()

    /**
     * The page now visible. switchFragment hides it with !!, so initFragments must set it before
     * any switch.
     */
    private var currentFragment: Fragment? = null

    /**
     * Maps nav positions 0, 1 and 2 to the transport sign, project manage and mine pages, and is
     * filled in initFragments.
     */
    private val fragmentSparseArray = SparseArray<Fragment>()

    /**
     * The last position switched to. initFragment ends by re-applying it, which does nothing when
     * that page is already current.
     */
    private var selectIndex = 0

    private var aMap:AMap ?= null

    /**
     * Assigned at the start of initFragment. initFragments and initLocation read it, so that
     * assignment must come first.
     */
    lateinit var sp: SharedPreferences
    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        val spu = activity?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // The !! throws if the fragment has no activity at this point.
        sp = spu!!
        val companyId = sp.getString(PreferenceKey.COMPANY_ID, "") ?: ""

        // Runs before the redirects below, so the pages exist and currentFragment is set before
        // any switchFragment call.
        initFragments()

        // An absent or empty refresh token means the user is not logged in. Only a logged-in user
        // is checked for a usable company id.
        if (sp.getString(PreferenceKey.REFRESH_TOKEN, "") == "") {
            findNavController().navigate(R.id.startFragment)
        } else {
            if (TextUtils.isEmpty(companyId) || TextUtils.equals(companyId, "0") || TextUtils.equals(companyId,"null")) {
                //去选择身份
                findNavController().navigate(R.id.chooseIdentityFragment)
            }
        }
        // The optional "page" argument. Only the value "mine" is acted on, showing position 2 at
        // once.
        val gotoPage = arguments?.getString("page", "")
        if (TextUtils.equals(gotoPage, "mine")) {
            Log.d(loggerTag, "跳转个人中心页面")
            switchFragment(2)
        }

        mBinding?.apply {
            // Clearing the tint lets the mipmap icons show in their own colours; selection is
            // shown instead by swapping in the "_on" icon.
            bottomNav.itemIconTintList = null
            // Each selection first restores all three default icons, then switches the page and
            // sets the matching highlighted icon. Returning false for an unknown id leaves that
            // item unselected.
            setNavItemSelectedListener { it ->
                Log.d(loggerTag, "选中的导航=${bottomNav.selectedItemId == R.id.nav_transport_sign}")
                // Marks that a selection has happened, so firstSelect below is skipped.
                hasSelected = true
                resetToDefaultIcon(bottomNav.menu)
                when (it.itemId) {

                    R.id.nav_transport_sign -> {
                        switchFragment(0)
                        it.icon = context?.let { ctx -> ContextCompat.getDrawable(ctx, R.mipmap.ic_nav_sign_on) }
                    }
                    R.id.nav_project_manage -> {
                        switchFragment(1)
                        it.icon = context?.let { ctx -> ContextCompat.getDrawable(ctx, R.mipmap.ic_nav_project_on) }
                    }
                    R.id.nav_self -> {
                        switchFragment(2)
                        it.icon = context?.let { ctx -> ContextCompat.getDrawable(ctx, R.mipmap.ic_nav_self_on) }
                    }
                    else -> {
                        return@setNavItemSelectedListener false
                    }
                }
                return@setNavItemSelectedListener true
            }
            // page=mine marks nav_self through the item listener, which needs the binding applied first.
            if (TextUtils.equals(gotoPage, "mine")) { executePendingBindings(); bottomNav.selectedItemId = R.id.nav_self }
            // Without any selection yet, the first item's highlight icon is set by hand, because
            // the listener runs only when an item is selected.
            if (!hasSelected) {
                firstSelect(bottomNav.menu)
            }
        }
        // After page=mine, selectIndex is already 2 and that page is current, so this call returns
        // false and changes nothing.
        switchFragment(selectIndex)
    }

    private fun firstSelect(it: Menu) {
        it.findItem(R.id.nav_transport_sign).setIcon(R.mipmap.ic_nav_sign_on)
        hasSelected = true
    }

    /**
     * Becomes true after the first icon highlight, whether set by the listener or by firstSelect.
     */
    private var hasSelected = false
    /**
     * Puts all three items back to their plain icons before the listener highlights the newly
     * chosen one.
     */
    private fun resetToDefaultIcon(it: Menu) {
        it.findItem(R.id.nav_transport_sign).setIcon(R.mipmap.ic_nav_sign)
        it.findItem(R.id.nav_project_manage).setIcon(R.mipmap.ic_nav_project)
        it.findItem(R.id.nav_self).setIcon(R.mipmap.ic_nav_self)
    }

    private fun initFragments() {
        // Location permission is requested only when HAS_LOGIN is true. initLocation starts only
        // if every requested permission is granted.
        if (sp.getBoolean(PreferenceKey.HAS_LOGIN, false)) {
            XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        if (all) {
                            initLocation()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        super.onDenied(permissions, never)
                    }
                })
        }

        fragmentSparseArray.put(0, transportSignFragment)
        fragmentSparseArray.put(1, manageFragment)
        fragmentSparseArray.put(2, mineFragment)
        // Each page is added once, tagged with its class name. All visibility changes go into one
        // commit, so only the transport page is shown.
        val transaction = childFragmentManager.beginTransaction()
        if (!transportSignFragment.isAdded)
            transaction.add(R.id.fragment_container, transportSignFragment, transportSignFragment.javaClass.simpleName)
        if (!mineFragment.isAdded)
            transaction.add(R.id.fragment_container, mineFragment, mineFragment.javaClass.simpleName)
        if (!manageFragment.isAdded)
            transaction.add(R.id.fragment_container, manageFragment, manageFragment.javaClass.simpleName)
        transaction.hide(mineFragment).hide(manageFragment).show(transportSignFragment).commit()
        // Set right away, although commit() applies the transaction later.
        currentFragment = transportSignFragment
    }

    /**
     * Returns true after hiding the current page and showing the one at position. For example,
     * with transport current, position 1 shows manage and sets selectIndex to 1; calling again
     * with 1 returns false.
     */
    fun switchFragment(position: Int): Boolean {
        if (currentFragment != fragmentSparseArray.get(position)) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.hide(currentFragment!!).show(fragmentSparseArray.get(position)).commit()
            currentFragment = fragmentSparseArray.get(position)
            selectIndex = position
            return true
        }
        return false
    }

    /**
     * 使用 高德自带的定位.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    override fun onDestroy() {
        // Pages opened over this one read the position it keeps, so tracking stops only here.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        // Nulling it after release means a repeated onDestroy or initLocation has no old client to
        // stop.
        mLocationClient = null
        super.onDestroy()
    }


    /**
     * 初始化定位
     *
     */
    private fun initLocation() {
        sp.edit()
        //初始化client
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听
        mLocationClient?.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // Only results with error code 0 are used. Null or failed fixes are dropped, and
                // the values posted earlier stay as they were.
                if (amapLocation != null) {
                    if (amapLocation.errorCode == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        val locationType = amapLocation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        val accuracy = amapLocation.accuracy//获取精度信息

                        val gpsTime = amapLocation.time
                        val locationUpdateTimeStr =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        // The fix time in epoch milliseconds becomes year-month-day
                        // hour:minute:second text. SimpleDateFormat uses the device's default time
                        // zone; Locale.CHINA sets only the formatting symbols.
                        val msg = locationUpdateTimeStr.format(Date(gpsTime))
                        // postValue accepts calls from any thread. Observers of the shared view
                        // model receive the latest time and position, and WebViewUtil gets the
                        // same pair.
                        mViewModel.GPSTime.postValue(msg)
                        mViewModel.currentPosition.postValue(LatLng(amapLocation.latitude, amapLocation.longitude))
                        WebViewUtil.gpsTime = msg
                        WebViewUtil.latlng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    }
                }
            }
        })
        //设置定位参数
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption?.isNeedAddress = true
        mLocationOption?.isSensorEnable = true
        // Continuous mode: with isOnceLocation false, the client keeps reporting at the 5000 ms
        // interval until stopLocation in onDestroy.
        mLocationOption?.isOnceLocation = false
        // 设置定位间隔,单位毫秒
        mLocationOption?.interval = 5000
        mLocationOption?.isWifiActiveScan = true
        mLocationOption?.isMockEnable = false
        // 设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        // 启动定位
        mLocationClient?.startLocation()
    }

    /**
     * Assigned in initGpsTime. The listener's onProviderEnabled reads it, and the listener is
     * registered only from that method, after the assignment.
     */
    private lateinit var lm: LocationManager

    /**
     * If the GPS provider is off, opens the system location settings and returns without
     * registering. Otherwise it registers locationListener on "gps" for updates at least 1000 ms
     * and 1 m apart.
     */
    private fun initGpsTime() {
        lm = this.activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //判断GPS是否正常启动
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) { //返回开启GPS导航设置界面
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 0)
            return
        }

        val criteria = getCriteria()
        val bestProvider = lm.getBestProvider(criteria!!, true)
        val location: Location? = if (ActivityCompat.checkSelfPermission(
                EIApplication.instance,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                EIApplication.instance,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //最后一次的位置,有可能为null
            lm.getLastKnownLocation(bestProvider.toString())
        } else {
            null
        }
        Log.d(loggerTag, "获取当前GPS时间==${location?.time}")
        lm.requestLocationUpdates("gps", 1000, 1f, locationListener)
    }

    /**
     * Describes a fine-accuracy, low-power provider with no speed, bearing, altitude or cost.
     * getBestProvider with enabledOnly true picks from enabled providers only.
     */
    private fun getCriteria(): Criteria? {
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_FINE //高精度
        criteria.isSpeedRequired = false //不要求获取速度
        criteria.isCostAllowed = false //不允许有花费
        criteria.isBearingRequired = false //不要求获取方位
        criteria.isAltitudeRequired = false //不要求高度信息
        criteria.powerRequirement = Criteria.POWER_LOW //低功耗
        return criteria
    }

    /**
     * Its callbacks only log; none of them posts to the view model or WebViewUtil.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) { //当GPS定位信息发生改变时
            Log.i(loggerTag, "GPS时间：" + location.time)
            // Without a Locale argument, this format uses the device's default locale and time
            // zone.
            val locationUpdateTimeStr: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(location.time)
            val timeStr = locationUpdateTimeStr.format(date)
            Log.d(loggerTag, "获取系统时间：$timeStr")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            // Maps each of the three LocationProvider status constants to its own log line. Any
            // other status value is ignored.
            if (status == LocationProvider.OUT_OF_SERVICE) {
                Log.i(loggerTag, "当前GPS状态为服务区外状态")
            } else if (status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                Log.i(loggerTag, "当前GPS状态为暂停服务状态")
            } else if (status == LocationProvider.AVAILABLE) {
                Log.i(loggerTag, "当前GPS状态为可见状态")
            }
        }

        override fun onProviderEnabled(provider: String) {
            if (ActivityCompat.checkSelfPermission(
                    EIApplication.instance,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    EIApplication.instance,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                lm.getLastKnownLocation(provider)
            }
        }

        // Nothing happens when a provider is turned off; registered updates stay in place.
        override fun onProviderDisabled(provider: String) {
        }
    }

}
