/*
 * Connects a BridgeWebView page to native features and prints labels over Bluetooth. init sets up
 * the WebView and registers named JavaScript handlers. Helpers such as callSuccess,
 * callRefreshCompany and callRefreshPhoneNo push events back to the page through callHandler. All
 * state lives in this singleton: the current fragment, web view, callbacks, Bluetooth adapter and
 * socket. So init must run before anything that reads view or mWebView. For printing, connect gets
 * or reuses an RFCOMM socket, startPrint writes one label per coupon through printOneUnit, and the
 * JSON getters below supply the label fields.
 */
package com.bradevik.electInvoice.util

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogMainCompanyBinding
import com.bradevik.electInvoice.databinding.DialogOnlyCompanyBinding
import com.bradevik.electInvoice.entity.H5LoginInfo
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.RoleInfo
import com.bradevik.electInvoice.entity.WorkArrangeBean
import com.bradevik.electInvoice.inter.ChangeNumberCallBack
import com.bradevik.electInvoice.inter.CompanyCompleteCallback
import com.bradevik.electInvoice.inter.CompanyRefreshCallBack
import com.bradevik.electInvoice.inter.FullScreenCallBack
import com.bradevik.electInvoice.inter.H5VehicleChangeListener
import com.bradevik.electInvoice.inter.SelectCompanyCallBack
import com.bradevik.electInvoice.inter.VehicleInfoRefreshCallBack
import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.sign.SignDetailFragment

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

object WebViewUtil {
    const val TAG = "WebViewUtil"
    //蓝牙适配器
    internal var bluetoothAdapter: BluetoothAdapter? = null
    //蓝牙链接
    internal var mBluetoothSocket: BluetoothSocket? = null
    var scanType : Int? = null
    /**
     * Assigned only by init. connect and getPairedDevices use it for navigation, and startPrint
     * checks its type after printing. Reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view:Fragment
    var mCompanyCallBack : CompanyRefreshCallBack? = null
    var mCompanyCompleteCallback : CompanyCompleteCallback? = null
    var mFragment:Fragment? = null
    /**
     * Set through setActivity, which logs the instance hash so you can tell which activity was
     * attached last.
     */
    var mActivity: MainActivity? = null
    /**
     * Host context for the dialogs built in showDeleteOnlyCompany and showDeleteMainCompany; both
     * pass it straight to AlertDialog.Builder.
     */
    var activity: AppCompatActivity? = null
    var mSelectCompany : SelectCompanyCallBack? = null
    var mPhoneNoCallBack : ChangeNumberCallBack? = null
    var mBarChangedCallBack : FullScreenCallBack? = null
    var mVehicleInfoRefreshCallBack : VehicleInfoRefreshCallBack? = null
    internal var mVehicleChangeListener : H5VehicleChangeListener? = null
    /**
     * While true, connect returns at once without opening a socket or printing.
     */
    internal var isConnecting = false
    var mType = 0


     fun setFragment(fragment: Fragment){
        mFragment = fragment
    }
    fun setActivity(activity: MainActivity){
        Log.d(TAG, "设置Activity ==== ${activity.hashCode()}")
        this.mActivity = activity
    }

    fun setH5VehicleChangeListener(mVehicleChangeListener : H5VehicleChangeListener){
        this.mVehicleChangeListener = mVehicleChangeListener
    }

    /**
     * Pause in seconds between consecutive labels in startPrint. With the value 3, each label
     * after the first waits Thread.sleep(3000) first.
     */
    internal var printInterval = 3

    /**
     * Kept from init so that startPrint can call callPrint on the same page after a successful
     * print.
     */
    private var mWebView: BridgeWebView? = null
    var signObj:SignObj? = null
    var vm:AppViewModel? = null
    /**
     * The JvmName gives this function its own JVM signature, so it does not clash with the setter
     * Kotlin generates for the public vm property. setLayer below does the same.
     */
    @JvmName("updateVm") fun setVm(vm: AppViewModel?) { this.vm = vm }
    var offlineId:String? = null

    var layer = 1
    @JvmName("updateLayer") fun setLayer(layer: Int) { this.layer = layer }

    /**
     * Configures the page settings and then registers every bridge handler. The handler names used
     * here are the contract with the page's JavaScript; renaming one breaks the matching call on
     * the page.
     */
    fun init(webView: BridgeWebView, view: Fragment, needCache: Boolean = false) {
        Log.d(TAG, "")
        // Must be assigned before registerProjectInfo runs further down, because that method reads
        // this fragment's arguments.
        this.view = view
        this.mWebView = webView
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true //开启Dom storage APi
        settings.setAppCacheEnabled(true) //开启 application Cache 功能
        settings.allowContentAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true //开启js对window.open()的支持
        settings.allowUniversalAccessFromFileURLs = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowUniversalAccessFromFileURLs = true
        settings.useWideViewPort = true
        // Page resources are loaded without the HTTP cache on every load, even though the
        // application cache flag above is switched on.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The marker is appended directly with no space, so the agent ends in something like
        // "...Safari/537.36App-company". Any check on the page must not expect a separator.
        settings.userAgentString = settings.userAgentString + "App-company"
        // Blocks http sub-resources on https pages.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(true)
        // Page-level navigation events go through this client; the JavaScript handlers registered
        // below are separate from it.
        val client = PageEventWebViewClient(webView, webView)
        webView.setWebViewClient(client)
        registerGetToken(webView)
        registerGoBack(webView)
        registerGoForward(webView)
        registerProjectInfo(webView)
        registerCamera(webView)
        registerAlbum(webView)
        registerSaveImage(webView)
        registerH5RefreshToken(webView)
        registerLogout(webView)
        registerSign(webView)
        registerReceiveSignData(webView)
        registerShare(webView)
        registerGetOfflineData(webView)
        registerGetLocation(webView)
        registerGetVehicleInfo(webView)
        registerGpsTime(webView)
        registerScan(webView)
        registerShowToast(webView)
    }

    private fun registerSign(webView: BridgeWebView) {

        // SignHandler is a single shared object rather than a per-webView instance, so every page
        // that registers "signProject" reaches the same handler.
        webView.registerHandler("signProject", SignHandler)
    }

    var filePath:String? = null
    var currentUrl:String? = ""
    private fun registerGetToken(webView: BridgeWebView) {

        webView.registerHandler("getToken", GetTokenHandler(webView))

    }
    private fun registerProjectInfo(webView: BridgeWebView) {
        // Null when the fragment has no arguments or no "projectInfo" entry; the handler is then
        // built with null.
        val projectInfo: ProjectInfo? = view.arguments?.getParcelable<ProjectInfo>("projectInfo")

        Log.d(TAG, "工作安排项目信息=$projectInfo")
        webView.registerHandler("projectInfo", ProjectInfoHandler(projectInfo))
    }

    private fun registerSaveImage(webView: BridgeWebView) {
        webView.registerHandler("saveToAlbum", SaveImageHandler(webView))
    }
    private fun registerShowToast(webView: BridgeWebView) {
        webView.registerHandler("toast", ShowToastHandler(webView))
    }
    private fun registerGoBack(webView: BridgeWebView) {
        webView.registerHandler("goBack",GoBackHandler)
    }

    private fun registerH5RefreshToken(webView: BridgeWebView) {
        webView.registerHandler("postUserInfo",H5RefreshTokenHandler(webView))
    }


    //模板转换成工作安排
    fun templateToWorkList(template: Template):List<WorkArrangeBean>{
        // Builds one WorkArrangeBean per template node, in node order, so an empty nodeList
        // returns an empty list.
        val workArrangeList = arrayListOf<WorkArrangeBean>()
        template.nodeList.forEach{ x->
            var userNames = ""
            var permissionName = ""
            x.nodeUserList.forEach{
                y->
                userNames+=","+y.candidateName
            }
            x.permissionList.forEach{y->
                val code = y.componentCode
                // Every component whose code matches the permission's componentCode is added. Two
                // components sharing a code therefore both appear in the result.
                template.templateComponentList.forEach {
                    t->
                    if (t.code==code){
                        // contains is case-sensitive. A code such as "remark2" is skipped, but
                        // "Remark" would still be listed.
                        if (!code.contains("remark")) {
                            permissionName+=","+t.name
                        }
                    }
                }

            }
            // Drops the leading comma, turning ",A,B" into "A,B". A node with no candidates keeps
            // an empty string.
            if (userNames.isNotEmpty()) {
                userNames = userNames.substring(1)
            }
            if (permissionName.isNotEmpty()) {
                permissionName = permissionName.substring(1)
            }
            val method = x.signatureMethod
            workArrangeList.add(WorkArrangeBean("",userNames,permissionName,method,null))
        }
        Log.d(TAG, "workArrangeList size: "+workArrangeList.size)
        return workArrangeList
    }


    private fun registerGoForward(webView: BridgeWebView) {
        webView.registerHandler("goForward",GoForwardHandler)
    }

    private fun registerScan(webView: BridgeWebView) {
        webView.registerHandler("toScan",ScanHandler(webView))
    }



    //将登录信息传给H5
    fun getToken(context: Context): String {
        // Returns a JSON string built from two preference files, "login_data" and "app_data", plus
        // the app name, version and status bar height. Missing keys fall back to "", 0 or -1,
        // depending on the getter.
        val pref = context.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val pref_app = context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        val currentToken = pref.getString(PreferenceKey.TOKEN,"")
        // Stored as an Int and sent as text, so a missing id becomes "0".
        val userId = pref.getInt(PreferenceKey.USER_ID,0).toString()
        val userName = pref.getString(PreferenceKey.USER_NAME,"").toString()
        val companyId = pref.getString(PreferenceKey.COMPANY_ID,"").toString()
        val companyName = pref.getString(PreferenceKey.COMPANY_NAME,"")
        val refreshToken = pref.getString(PreferenceKey.REFRESH_TOKEN,"")
        val bluetoothName = pref_app.getString(PreferenceKey.BLUETOOTH_NAME,"")
        val roles = pref.getString(PreferenceKey.ROLES,"")
        var roleInfos:MutableList<RoleInfo> = mutableListOf()
        // The roles JSON array is parsed only when non-empty. A malformed stored string makes Gson
        // throw, and getToken fails.
        if (roles != "") {
            roleInfos = Gson().fromJson(roles,Array<RoleInfo>::class.java).toMutableList()
        }
        val orgId = pref.getInt(PreferenceKey.ORG_ID,-1)
        // ConfigConstant.STATUS_BAR_HEIGHT is converted from pixels to dp by DimensionUtil.px2dip
        // before it reaches the page.
        val height = DimensionUtil.px2dip(context, ConfigConstant.STATUS_BAR_HEIGHT)
        val appName = context.getString(R.string.app_name)
        val appVerison = context.packageManager.getPackageInfo(context.packageName,0).versionName
        // When nothing is stored under LOGIN_INFO, Gson returns null for the empty input. That is
        // why roleName, menus and phoneNo below are read with safe calls.
        val loginInfo = Gson().fromJson<LoginInfo>(pref.getString(PreferenceKey.LOGIN_INFO,""),LoginInfo::class.java)
        Log.d(
                TAG, "${userId}, companyName=${companyName}, appVersion=$appVerison" +
                ",statusHeight=$height ")
        val data = H5LoginInfo().apply {
            this.token = currentToken
            baseUrl = ConfigConstant.BASE_URL
            this.userId = userId
            this.userName = userName
            this.companyId = companyId
            this.orgId = orgId
            this.height = height
            this.companyName = companyName
            this.refreshToken = refreshToken
            this.appName = appName
            this.appVersion = appVerison
            this.bluetoothName = bluetoothName
            roleName = loginInfo?.roleName
            this.roles = roleInfos
            menus = loginInfo?.menus
            // id carries the same value as userId.
            this.id = userId
            this.phoneNo = loginInfo?.phoneNo ?: ""
        }

        val json = JSONObject()
        // Gson's default settings skip null fields. For example, with no stored login info,
        // roleName and menus are simply absent from the JSON rather than sent as null.
        val retString = Gson().toJson(data)
        return retString
    }


    private fun registerAlbum(webView: BridgeWebView) {
        webView.registerHandler("toAlbum",AlbumBridgeHandler(webView))

    }

    private fun registerCamera(webView: BridgeWebView) {

        webView.registerHandler("toCamera",CameraBridgeHandler(webView))
    }


    private fun registerLogout(webView: BridgeWebView) {
        webView.registerHandler("logOut",LogoutHandler(webView))
    }

    private fun registerReceiveSignData(webView: BridgeWebView) {
        webView.registerHandler("testSignData",SignDataHandler)
    }

    private fun registerShare(webView: BridgeWebView) {
        webView.registerHandler("doShare",ShareHandler(webView))
    }
    /**
     * Tells the page that an offline record was submitted. The page's "postSuccess" handler
     * receives a payload like {"offlineId":"a","serviceId":"b"}, and its reply goes to
     * CallSuccessCallback.
     */
    fun callSuccess(webView: BridgeWebView, serviceId: String, offlineId: String) {
        val localRequestSubmitHelper = LocalRequestSubmitHelper.instance
        val json = JSONObject()
        Log.d(TAG, "$serviceId, offlineId=$offlineId")
        json.put("offlineId",offlineId)
        json.put("serviceId",serviceId)
        webView.callHandler("postSuccess",json.toString(), CallSuccessCallback)
    }

    /**
     * Called from startPrint after a successful print. It waits 2 seconds on the main dispatcher,
     * then sends {"code":0} to the page's "reGetOfflinePrintData" handler and only logs the reply.
     */
    private fun callPrint(webView:BridgeWebView) {
        Log.d(TAG, "111 $webView ${isMain()}")
        CoroutineScope(Dispatchers.Main).launch {
            Log.d(TAG, "222 $webView ${isMain()}")
            delay(2000)
            val json = JSONObject()
            json.put("code",0)
            webView.callHandler("reGetOfflinePrintData",json.toString()) { Log.d(TAG, "onCallBack:$it") }
        }

    }

    fun callRefreshCompany(webView:BridgeWebView) {
        // The payload is always the empty object "{}"; the page only needs the event.
        webView.callHandler("refreshCompanyList",JSONObject().toString(),CallRefreshCompanyCallback)
    }
    fun callRefreshPhoneNo(webView:BridgeWebView) {
        val json = JSONObject()
        // The number is read from preferences when this is called, so it reflects the latest
        // stored value, or "" if none is stored.
        json.put("phoneNo",EIApplication.instance.getSharedPreferences("login_data", Context.MODE_PRIVATE).getString(PreferenceKey.PHONE_NO,""))
        webView.callHandler("refreshPhone",json.toString(),CallRefreshPhoneNoCallback)
    }
    private fun registerGetOfflineData(webView: BridgeWebView) {
        webView.registerHandler("getSignStatus",GetOfflineDataBridgeHandler)
    }

    private fun registerGetLocation(webView: BridgeWebView) {
        webView.registerHandler("getLocation",GetLocationBridgeHandler)
    }
    /**
     * Shared value, separate from the local gpsTime inside handlePhoto. Watermarking never updates
     * this field.
     */
    var gpsTime = ""
    private fun registerGpsTime(webView: BridgeWebView) {
        webView.registerHandler("getGpsTime",GpsTimeHandler)
    }

    private fun registerGetVehicleInfo(webView: BridgeWebView) {
        webView.registerHandler("postVehicleInfo",GetVehicleInfoHandler)
    }
    /**
     * Shared position. handlePhoto declares its own local latlng, so it neither reads nor writes
     * this field.
     */
    var latlng:LatLng? = null

    /**
     * Runs once, when the object is first accessed, so the Bluetooth adapter is looked up before
     * any printing call.
     */
    init {
        setUpBl()
    }




    /**
     * Uses only the first photo. The flag is inverted: isWaterMark 0 adds a watermark, and any
     * other value answers at once with the plain bitmap. In the watermark path the reply is sent
     * later, from the reverse-geocode listener, so this method returns before the page gets its
     * result.
     */
    fun handlePhoto(
        photos: ArrayList<Photo>?,
        resultType: Int,
        function: CallBackFunction,
        isWaterMark: Int
    ) {

        var cacheBitmap = BitmapFactory.decodeFile(photos?.get(0)?.path)

        Log.d(TAG, "水印的标志位=====$isWaterMark")

        if (isWaterMark == 0) {
            val exif = ExifInterface(photos?.get(0)?.path.toString())
            // dateTime is the EXIF capture time in epoch milliseconds, or null when the photo has
            // none.
            val date = exif.dateTime
            //图片时间减去8小时时差
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
            // 8 × 60 × 60 × 1000 = 28,800,000 ms. A photo with no EXIF time formats -1 −
            // 28,800,000 ms instead.
            val diff = 8 * 60 * 60 * 1000L
            val gpsTime = dateFormat.format((date ?: -1L) - diff)
            // latLong is [latitude, longitude]. Index 1 (longitude) is passed first and index 0
            // (latitude) second. A photo without GPS gives 0.0 for both.
            val attrLatLong = exif.latLong
            val latlng = PositionUtil.Wgs84_To_Gcj02(
                (attrLatLong?.get(1) ?: 0.0) as Double,
                (attrLatLong?.get(0) ?: 0.0) as Double
            )
            val context = EIApplication.instance
            val geocoderSearch = GeocodeSearch(context)
            geocoderSearch.setOnGeocodeSearchListener(object :GeocodeSearch.OnGeocodeSearchListener{
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    // Only rCode 1000 takes the address path. Any other code draws the watermark
                    // with an empty address but still uses the time.
                    if (rCode == 1000) {
                        // If the result itself is null while rCode is 1000, no watermark is drawn,
                        // yet answerPhoto below still sends the plain bitmap.
                        result?.run {
                            if (result.regeocodeAddress != null
                                && result.regeocodeAddress.formatAddress != null) {
                                val addressName =
                                    result.regeocodeAddress.formatAddress + ""
                                Log.d(TAG, "$addressName")
                                cacheBitmap = ImageUtil.createWaterMark(cacheBitmap,EIApplication.instance,addressName,gpsTime)
                            } else {
                                cacheBitmap = ImageUtil.createWaterMark(cacheBitmap,EIApplication.instance,"" ,gpsTime)
                            }
                        }
                    } else {

                        //fail
                        cacheBitmap = ImageUtil.createWaterMark(cacheBitmap,EIApplication.instance,"" ,gpsTime)
                    }
                    // Runs on every listener outcome, so the page gets exactly one answer per
                    // reverse-geocode reply.
                    answerPhoto(cacheBitmap, photos, resultType, function)
                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
                }

            })
            // The converted coordinates, not the raw EXIF ones, are used for the address lookup.
            val lp = LatLonPoint(latlng.latitude, latlng.longitude)
            val query = RegeocodeQuery(lp, 200f, GeocodeSearch.AMAP)

            geocoderSearch.getFromLocationAsyn(query)
            Log.d(TAG, "需要添加水印")
        } else {
            answerPhoto(cacheBitmap, photos, resultType, function)
        }
    }

    /**
     * resultType 1 answers synchronously with the Base64 bitmap under "url". resultType 2 hands
     * the bitmap, json and callback to OssHelper on the IO dispatcher, which is then responsible
     * for answering. Any other value never calls function, so the page gets no reply.
     */
    private fun answerPhoto(cacheBitmap: Bitmap?, photos: ArrayList<Photo>?, resultType: Int, function: CallBackFunction) {
        val json = JSONObject()
        when (resultType) {
            // 返回Base64
            1->{
                json.put("url",ImageUtil.bitmapToBase64(cacheBitmap))
                Log.d(TAG, "$json")
                function.onCallBack(json.toString())
            }
            // 上传到oss
            2->{
                val ossHelper = OssHelper.instance
                Log.d(TAG, "${photos?.get(0)?.name}")
                Log.d(TAG, "${photos?.get(0)?.path}")
                // A photo named IMG_1.jpg gives the key "app/IMG_1.jpg". If photos is null, the
                // template yields "app/null".
                val objectKey = "app/${photos?.get(0)?.name}"
                CoroutineScope(Dispatchers.IO).launch {
                    ossHelper.asyncUploadMultipartObj(objectKey, cacheBitmap, json,function)
                }
            }
        }
    }



    private fun setUpBl(){
        // Null on devices without Bluetooth. Later code checks for null before using the adapter.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            Log.d(TAG, "当前设备不支持蓝牙")
        }

        if (bluetoothAdapter==null||!bluetoothAdapter!!.isEnabled){
            Log.d(TAG, "当前蓝牙未启用")
        }

        //蓝牙状态数据变化的广播
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        //发现远程蓝牙设备的广播
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        //蓝牙开始和结束搜索的广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    }

    /**
     * 获取已配对的设备列表
     */
    private fun getPairedDevices(lastDeviceName:String,dataStr: String,bundle: Bundle?) {
        Log.d(TAG, "上次打印连接设备=$lastDeviceName")
        // With no adapter or no remembered printer name, the user is sent to the print screen to
        // choose a device.
        if (bluetoothAdapter == null||lastDeviceName=="") {
            Log.d(TAG, "无连接历史信息")
            view.findNavController().navigate(R.id.printFragment,bundle)
            return
        }
        val pairedDevices: Set<BluetoothDevice>? = bluetoothAdapter?.bondedDevices
        if (pairedDevices!!.isNotEmpty()) {
            var successConnect = false
            for (device in pairedDevices) {
                val deviceName = device.name
                // Names must match exactly, including case. The first matching bonded device is
                // used. A device with a null name never matches, since equals on null returns
                // false.
                if (device.name.equals(lastDeviceName)) {
                    Log.d(TAG, "连接到上次的设备，这次${device.name}")
                    // successConnect is set as soon as a match is found. connect handles its own
                    // fallbacks, such as navigating to the print screen when it fails.
                    connect(device,dataStr,bundle,deviceName)
                    successConnect = true
                    break
                }
            }
            if (!successConnect){
                Log.d(TAG, "无历史匹配数据")
                view.findNavController().navigate(R.id.printFragment,bundle)
            }
        } else {
            Log.d(TAG, "")
            view.findNavController().navigate(R.id.printFragment,bundle)
        }
    }



    /**
     * Empty dataStr prints nothing, leaving succeed false, and the socket is cleared. A non-empty
     * selectedCouponList prints one label per entry. A missing or empty list prints one label with
     * a blank unit name.
     */
    internal fun startPrint(dataStr: String,deviceName: String){
        var succeed = false
        Log.d(TAG, "isMainThread 33 : ${isMain()} ")
        Log.d("startPrint", "dataStr: $dataStr")
        if (!TextUtils.isEmpty(dataStr)){
            val json = JSONObject(dataStr)
            if (json.has("selectedCouponList")){
                val couponList = json.getJSONArray("selectedCouponList")
                if (couponList.length()>0){
                    for (i in 0 until couponList.length()){

                        if (i > 0){
                            // With the default interval of 3 and three coupons, labels start at
                            // roughly 0, 3 and 6 seconds plus write time. This blocks the calling
                            // thread for the whole run.
                            Thread.sleep((printInterval*1000).toLong())
                        }
                        // Entries must be JSON strings; any other type makes this cast throw.
                        val unit = couponList.get((i)) as String
                        // Only the final label gets the extra paper feed at the end of
                        // printOneUnit.
                        var isLast= false
                        if (i == couponList.length() - 1){
                            isLast = true
                        }
                        // succeed is overwritten on each pass, so after the loop it holds the
                        // outcome of the final label only.
                        succeed = printOneUnit(i,unit,dataStr,isLast,deviceName)
                    }
                }else if(couponList.length() == 0){
                    // The single blank-unit label is printed with isLast false, so it gets no
                    // extra feed lines.
                    succeed = printOneUnit(0,"",dataStr,false,deviceName)
                }

            }else{
                succeed = printOneUnit(0,"",dataStr,false,deviceName)
            }

        }


        //回调
        if (succeed) {
            // Only these two fragment types have their message dialog dismissed, the bill's print
            // state updated by billId and the page told to reload print data. Other fragments get
            // no follow-up.
            if (view is SignDetailFragment) {
                (view as SignDetailFragment).dismissMsgDialog()
                updatePrintState(JSONObject(dataStr).optString("billId", ""))
                if (mWebView!=null)
                    callPrint(mWebView!!)
            }
            else if (view is CorrectPlateNoBackFragment) {
                (view as CorrectPlateNoBackFragment).dismissMsgDialog()
                updatePrintState(JSONObject(dataStr).optString("billId", ""))
                if (mWebView!=null)
                    callPrint(mWebView!!)
            }
        } else {
            // Dropping the reference makes the next connect create a new socket, since connect
            // only builds one when this is null.
            mBluetoothSocket = null

        }
    }

    //单个打印
    private fun printOneUnit(unitNumber:Int,unitName: String,dataStr: String,isLast:Boolean,deviceName:String):Boolean{
        // Returns false without writing when there is no socket or it is not connected. An
        // IOException during writing also returns false. Otherwise the label is flushed and true
        // is returned.
        if (mBluetoothSocket == null)
            return false
        if (mBluetoothSocket != null && mBluetoothSocket!!.isConnected) {
            try {
                val outputStream = mBluetoothSocket?.outputStream

                //标签条内容拼凑
                val projectName = getStrValueFromData("projectName", dataStr)
                val projectType = getStrValueFromData("projectType", dataStr)
                val siteName = getStrValueFromData("siteName", dataStr)
                val carNumber = getStrValueFromData("number", dataStr)
                val model = getStrValueFromData("model", dataStr)
                val companyName = getStrValueFromData("companyName", dataStr)
                Log.d("Web",projectName+"  "+model)

                //基本设置
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())

                // Text is sent as GBK bytes and line breaks as UTF-8. Both encodings write "\n" as
                // the single byte 0x0A, so mixing them is harmless for newlines.
                outputStream?.write("".toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))

                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(carNumber.toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))

                //项目名称
                outputStream?.write(byteArrayOf())
                outputStream?.write(projectName.toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                //公司名称
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(companyName.toByteArray(charset("GBK")))

                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                // 车牌号、车辆型号

                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())

                // The plate is taken from the first bill item's field list. The header's carNumber
                // comes from the top-level "number" key instead.
                val billItem = getValueFromBillItem("plateNumber", dataStr)
                outputStream?.write(billItem.toByteArray(charset("GBK")))
                outputStream?.write(" ".toByteArray(charset("GBK")))

                // 车辆型号

                outputStream?.write(byteArrayOf())

                outputStream?.write(model.toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                val tv1 :String
                val tv2 : String
                val jin:String
                // projectType "1" prints the construct-site cargo type and muck amount; any other
                // value prints the accommodation-site cargo type and pound weight. Cargo "X" with
                // amount "12" prints "[X12]".
                if (projectType=="1" ) {
                    tv1 = getValueFromBillItem("constructSiteCargoType", dataStr)
                    tv2 = getValueFromBillItem("muckAmount", dataStr)
                    jin = ""
                }else{
                    tv1 = getValueFromBillItem("accommodationSiteCargoType", dataStr)
                    tv2 = getValueFromBillItem("poundWeight", dataStr)
                    jin = ""
                }


                outputStream?.write("[$tv1$tv2$jin]".toByteArray(charset("GBK")))

                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                val shiftName = getValueFromBillItem("shiftName",dataStr)
                val driverName = getValueFromBillItem("driverName",dataStr)
                outputStream?.write("$driverName|$shiftName".toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                // An empty deviceName selects the shorter dash rule, and any named device the
                // longer one. The same choice repeats at each rule below.
                if (deviceName == ""){
                    outputStream?.write("--------------------------------".toByteArray(charset("GBK")))
                }else{
                    outputStream?.write("------------------------------------------------".toByteArray(charset("GBK")))
                }
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())

                // The names are crossed. loadingPoint holds the "unloadingPoint" value and
                // movementRecordAddress holds the "loadingPoint" value. For projectType "1" the
                // two lines print siteName, then the unloading point. Otherwise they print the
                // loading point, then siteName.
                val loadingPoint = getValueFromBillItem("unloadingPoint",dataStr)
                val movementRecordAddress = getValueFromBillItem("loadingPoint",dataStr)
                outputStream?.write("".toByteArray(charset("GBK")))
                if (projectType=="1")
                    outputStream?.write(siteName.toByteArray(charset("GBK")))
                else
                    outputStream?.write(movementRecordAddress.toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write("".toByteArray(charset("GBK")))
                if (projectType=="1")
                    outputStream?.write(loadingPoint.toByteArray(charset("GBK")))
                else
                    outputStream?.write(siteName.toByteArray(charset("GBK")))

                outputStream?.write("\n".toByteArray(Charsets.UTF_8))

                //扩展参数
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                // Only selected uids from the first bill item's list are printed, each as "code:
                // name". An entry missing uid, code or name throws JSONException, which the
                // IOException handler below does not catch.
                val billItems = getExtraValueFromBillItem(dataStr)
                for (i in 0 until billItems.length()) {
                    val obj = billItems.get(i) as JSONObject
                    if (projectType == "1") {
                        if (obj.getString("uid") == "excavatorNumberPlate" ||obj.getString("uid") == "loadingPoundWeight" ||  obj.getString("uid") == "distance") {
                            val code = obj.getString("code")
                            val name = obj.getString("name")
                            outputStream?.write("$code: $name".toByteArray(charset("GBK")))
                            outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                        }
                    }else {
                        if (obj.getString("uid") == "courtLoadNumberPlate" ||obj.getString("uid") == "paymentMode" ) {
                            val code = obj.getString("code")
                            val name = obj.getString("name")
                            outputStream?.write("$code: $name".toByteArray(charset("GBK")))
                            outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                        }
                    }
                }

                val printUserName = getStrValueFromData("printUserName",dataStr)
                // The print time is the device's current time, to the minute.
                val df = android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                val printUserTime = df.format(Date())// 当前系统时间
                outputStream?.write("$printUserName $printUserTime".toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                val signUserName = getValueFromBill("signUserName",dataStr)
                var signTime = getValueFromBill("signTime",dataStr)
                // Values longer than 18 characters are cut to 16, so a 19-character "yyyy-MM-dd
                // HH:mm:ss" becomes "yyyy-MM-dd HH:mm". Values of 17 or 18 characters print in
                // full.
                if (signTime.length>18){
                    signTime = signTime.substring(0,16)
                }
                outputStream?.write("$signUserName $signTime".toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                if (deviceName == ""){
                    outputStream?.write("--------------------------------".toByteArray(charset("GBK")))
                }else{
                    outputStream?.write("------------------------------------------------".toByteArray(charset("GBK")))
                }
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                //二维码

                val url = getStrValueFromData("qrCodeUrl",dataStr)
                // CodeUtils renders the URL as a 190×190 QR bitmap, and ImageUtil.draw2PxPoint
                // turns it into the byte stream written to the printer.
                val qrCodeImage : Bitmap? = CodeUtils.createImage(url,190,190,null)
                outputStream?.write(ImageUtil.draw2PxPoint(qrCodeImage))

                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                // 优惠券部分
                val numStr = getNumStrFrom(unitNumber)
                val info = "$numStr$unitName"
                outputStream?.write(info.toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write("  ".toByteArray(Charsets.UTF_8))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write("".toByteArray(charset("GBK")))

                //结束打印
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write(byteArrayOf())
                if (deviceName == ""){
                    outputStream?.write("--------------------------------".toByteArray(charset("GBK")))
                }else{
                    outputStream?.write("------------------------------------------------".toByteArray(charset("GBK")))
                }
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))

                outputStream?.write(" ".toByteArray(charset("GBK")))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                outputStream?.write("\n".toByteArray(Charsets.UTF_8))
                //最后一张多走几行纸
                if (isLast){

                    outputStream?.write(" \n".toByteArray(Charsets.UTF_8))
                    outputStream?.write(" \n".toByteArray(Charsets.UTF_8))
                    outputStream?.write(" \n".toByteArray(Charsets.UTF_8))
                }
                // Pushes everything buffered before true is returned. A failure here is also
                // caught as IOException.
                outputStream?.flush()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        } else {
            return  false
        }

        return true
    }

    private fun getNumStrFrom(numInt:Int): String {
        when(numInt){
            1 -> {
                return ""
            }
            2 -> {
                return ""
            }
            3 -> {
                return ""
            }
        }
        return ""
    }

    /**
     * Reads key straight from the first object of billItemList; the loop only ever visits index 0.
     * Returns "" when dataStr is empty, the list is missing or empty, or the key is absent.
     * Non-JSON input throws JSONException.
     */
    private fun getValueFromBill(key: String,dataStr: String):String {
        if (!TextUtils.isEmpty(dataStr)){
            val json = JSONObject(dataStr)
            if (json.has("billItemList")){
                val b_length = json.getJSONArray("billItemList")
                if (b_length.length()>0){
                    for (j in 0 until 1) {
                        val m_obj = b_length.get(j) as JSONObject
                        if (m_obj.has(key)){
                            return m_obj.getString(key)
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Searches the "list" array of the first bill item for an entry whose uid equals key, and
     * returns its name. The loop does not stop early, so the last match wins. For example,
     * [{"uid":"driverName","name":"A"}] with key "driverName" gives "A", and no match gives "".
     */
    private fun getValueFromBillItem(key: String, dataStr:String):String {
        var value = ""
        if (!TextUtils.isEmpty(dataStr)){
            val json = JSONObject(dataStr)
            if (json.has("billItemList")){
                val b_length = json.getJSONArray("billItemList")
                if (b_length.length()>0){
                    for (j in 0 until 1) {
                        val m_obj = b_length.get(j) as JSONObject
                        if (m_obj.has("list")){
                            val jsonarr = m_obj.getJSONArray("list")
                            for (k in 0 until jsonarr.length()) {
                                val obj = jsonarr.get(k) as JSONObject
                                if (obj.getString("uid")==key){
                                    value = obj.getString("name")
                                }
                            }
                        }
                    }
                }
            }
        }
        return value
    }

    /**
     * Returns the first bill item's "list" array, or a new empty array when any level is missing.
     * The caller's loop then writes nothing.
     */
    private fun getExtraValueFromBillItem(dataStr:String):JSONArray {
        var jsonarr = JSONArray()
        if (!TextUtils.isEmpty(dataStr)){
            val json = JSONObject(dataStr)
            if (json.has("billItemList")){
                val b_length = json.getJSONArray("billItemList")
                if (b_length.length()>0){
                    for (j in 0 until 1) {
                        val m_obj = b_length.get(j) as JSONObject
                        if (m_obj.has("list")){
                            jsonarr = m_obj.getJSONArray("list")

                        }
                    }
                }
            }
        }
        return jsonarr
    }

    //连接打印机
    fun connect(device: BluetoothDevice?,dataStr: String,bundle: Bundle?,deviceName: String) {
        // Returns without printing or navigating while a connection is marked as in progress.
        if (isConnecting) {
            return
        }
        // An existing socket is reused as is, even when device refers to a different printer. A
        // new socket is built only when none is held.
        if (mBluetoothSocket == null) {
            try {
                // Uses a fixed RFCOMM service UUID. A null device leaves the socket null, and the
                // method then falls through to the asynchronous connect branch.
                mBluetoothSocket = device?.createRfcommSocketToServiceRecord(
                    UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
                )
            } catch (e: IOException) {
                view.findNavController().navigate(R.id.printFragment,bundle)
                return
            }
        }
        // An already connected socket prints after a 2-second delay on the main dispatcher. If the
        // adapter is not on, the user is sent to the print screen instead.
        if (mBluetoothSocket != null && mBluetoothSocket!!.isConnected) {
            if (bluetoothAdapter != null && bluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
                Log.d(TAG, "")
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d(TAG, "已连接，延迟2秒")
                    delay(2*1000)
                    Log.d(TAG, "50${mBluetoothSocket} ")

                    prepareAndPrint(dataStr,deviceName)
                }
            } else {
                view.findNavController().navigate(R.id.printFragment,bundle)
            }

        } else {
            // 异步加载，不阻塞主线程
            CoroutineScope(Dispatchers.IO).launch {
                // On this path bundle must be non-null; otherwise the !! throws
                // NullPointerException inside the coroutine.
                connectAndPrint(dataStr,deviceName,bundle!!)
            }
        }
    }


    // 对外暴露方法
    fun showDeleteOnlyCompany(companyName:String) {
            // Builds a non-cancelable dialog that shows companyName. Both buttons are wrapped in
            // NoDoubleClickListener and receive the dialog so they can close it. One navigates to
            // create or join a company; the other logs out.
            val companyErrorDialog = AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create()
            val window = companyErrorDialog?.window
            // Color 0 is fully transparent, so only the inflated layout's own background is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
            val binding = DataBindingUtil.inflate<DialogOnlyCompanyBinding>(
                    LayoutInflater.from(EIApplication.instance),
                    R.layout.dialog_only_company, null, false)
            companyErrorDialog?.setView(binding?.root!!)
            binding?.message = companyName
            binding?.onClickCreateOrJoin = NoDoubleClickListener(DeleteOnlyCompanyNavigate(companyName, companyErrorDialog))
            binding?.onClickLogout = NoDoubleClickListener(DeleteOnlyCompanyLogout(companyName, companyErrorDialog))
            // Back and outside taps do not close it; the user must pick one of the two buttons.
            companyErrorDialog?.setCancelable(false)
            companyErrorDialog?.show()
            // setLayout is applied after show(), when the dialog window exists in its final form;
            // sizing set before show can be replaced by the dialog's default layout. The width is
            // the qb_px_320 dimension, and the height wraps the content.
            companyErrorDialog?.window?.setLayout(EIApplication.instance.resources
                    .getDimensionPixelOffset(R.dimen.qb_px_320), WindowManager.LayoutParams.WRAP_CONTENT)

            window?.setGravity(Gravity.CENTER)

    }

    // 对外暴露方法
    fun showDeleteMainCompany(companyName:String) {
        // Same construction as showDeleteOnlyCompany but with the main-company layout. Its second
        // button, bound as onClickLogout, runs DeleteMainCompanyConfirm rather than a logout
        // handler.
        val companyErrorDialog = AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create()
        val window = companyErrorDialog?.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        val binding = DataBindingUtil.inflate<DialogMainCompanyBinding>(
            LayoutInflater.from(EIApplication.instance),
            R.layout.dialog_main_company, null, false)
        companyErrorDialog?.setView(binding?.root!!)
        binding?.message = companyName


        binding?.onClickCreateOrJoin = NoDoubleClickListener(DeleteMainCompanyNavigate(companyName, companyErrorDialog))
        binding?.onClickLogout = NoDoubleClickListener(DeleteMainCompanyConfirm(companyName, companyErrorDialog))

        companyErrorDialog?.setCancelable(false)
        companyErrorDialog?.show()
        companyErrorDialog?.window?.setLayout(EIApplication.instance.resources
            .getDimensionPixelOffset(R.dimen.qb_px_320), WindowManager.LayoutParams.WRAP_CONTENT)

        window?.setGravity(Gravity.CENTER)

    }


}
