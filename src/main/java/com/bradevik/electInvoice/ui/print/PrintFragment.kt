/*
 * Lists nearby Bluetooth devices, connects one RFCOMM socket to a chosen printer and streams a
 * GBK-encoded bill receipt built from a JSON string passed in the fragment arguments. Permission
 * grant leads to setUpBl, which registers a broadcast receiver and starts scan; paired devices and
 * discovered devices are merged into the shared view model's deviceList, which the adapter
 * observes. On the first scan of a fragment instance the device saved at the last successful
 * connection is reconnected automatically. Printing uses the socket opened by connect, writes one
 * receipt per selected coupon, then reports the print state and navigates back.
 */
package com.bradevik.electInvoice.ui.print

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentPrintBinding
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.util.BlTypeUtil
import com.bradevik.electInvoice.util.ImageUtil
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.getStrValueFromData

import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.scope.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PrintFragment : BaseFragment<FragmentPrintBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_print
    }

    override fun getToolBarId(): Int {
        return R.id.toolbar
    }

    /**
     * Adapter for the device RecyclerView; it is fed from printViewModel.deviceList through the
     * observer set in initFragment.
     */
    private var mAdapter: DeviceAdapter? = null
    /**
     * The only socket this fragment holds; connect creates it only when it is null, so code that
     * switches devices must close and null it first, and printOneUnit writes to it.
     */
    var mBluetoothSocket: BluetoothSocket? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    private val msgDialog by lifecycleScope.inject<MsgDialogFragment>()
    internal val printViewModel: PrintViewModel by sharedViewModel()
    /**
     * Raw bill JSON from the "dataStr" argument; the helpers parse it again on every lookup and an
     * empty value skips printing entirely.
     */
    private var dataStr: String = ""
    /**
     * Request code sent with the enable-Bluetooth intent and matched in onActivityResult to
     * trigger a rescan.
     */
    private val REQUEST_ENABLE_BTE = 99
    private var receiver: BlueToothReceiver? = null
    /**
     * Name and address of the last connected printer, read from "app_data" preferences;
     * getPairedDevices matches on the name, the receiver matches on the address.
     */
    var lastDeviceName: String? = ""
    private var lastBlAddress: String? = ""
    /**
     * True when the screen was opened to print; it gates the print button and makes goBack pop to
     * signDetailFragment instead of navigating up.
     */
    var isFromPrint = false
    /**
     * Set only after a socket connect succeeds; used to mark the connected entry with pairState 2
     * and to persist its name and address.
     */
    var currentDevice: BluetoothDevice? = null
    private var currentUrl = ""
    /**
     * Set inside the IO coroutine of connect and cleared on success or IOException, so a second
     * connect call while one is running returns at once.
     */
    var isConnecting = false
    /**
     * Incremented by every scan call; automatic reconnection to the saved printer only happens
     * while it equals 1, that is during the first scan of this fragment instance.
     */
    private var scanCount = 0

    /**
     * Pause in seconds between printed units; it stays 0 when no login info is stored and becomes
     * printPause, or 3 when that is null, otherwise.
     */
    private var printInterval = 0

    override fun initFragment(view: View, savedInstanceState: Bundle?) {

        // Reset on entry so that only goBack after a connected print can set it to true again.
        printViewModel.isBack.value = false

        dataStr = arguments?.getString("dataStr") ?: ""
        currentUrl = arguments?.getString("currentUrl") ?: ""
        Log.d(loggerTag, "dataStr: $dataStr")
        Log.d(loggerTag, "currentUrl: $currentUrl")
        isFromPrint = arguments?.getBoolean("isFromPrint", false) ?: false

        val sp = context?.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        //获取上次连接的蓝牙名称
        lastDeviceName = sp?.getString(PreferenceKey.BLUETOOTH_NAME, "")
        lastBlAddress = sp?.getString(PreferenceKey.BLUETOOTH_MAC_ADDRESS, "")
        Log.d(loggerTag, "lastDeviceName: $lastDeviceName")
        Log.d(loggerTag, "isFromPrint:  $isFromPrint")

        val loginSp = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val loginInfoStr = loginSp?.getString(PreferenceKey.LOGIN_INFO, "") ?: ""

        // Gson returns null for an empty string, so with no stored login the let block is skipped
        // and printInterval stays 0.
        val loginInfo = Gson().fromJson(loginInfoStr, LoginInfo::class.java)
        loginInfo?.let {
            printInterval = loginInfo.userConfig?.printPause ?: 3
            Log.d(loggerTag, printInterval.toString() + "")
        }


        mBinding?.apply {
            title = getString(R.string.print_list)
            onBack = NoDoubleClickListener(BackTapHandler(this@PrintFragment))

            refreshClick = NoDoubleClickListener(ScanTapHandler(this@PrintFragment))

            printClick = NoDoubleClickListener(PrintTapHandler(this@PrintFragment))

            // The adapter starts with the current shared list; the deviceList observer below
            // replaces its data on every post.
            mAdapter =
                DeviceAdapter(
                    R.layout.item_device,
                    (printViewModel.deviceList.value as MutableList<DeviceInfoBean>?)
                )
            // Tapping the already connected device just calls connect, which returns early while
            // the socket is connected; tapping another device closes the old socket and builds a
            // new one for that device first, because connect reuses any non-null socket.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val bean: DeviceInfoBean? = mAdapter?.data?.get(position)
                Log.d(loggerTag, "itemClick $position $bean")
                if (TextUtils.equals(currentDevice?.address, bean?.device?.address)) {
                    connect(bean?.device)
                } else {
                    //已经生成了socket，关闭连接重新生成socket
                    mBluetoothSocket?.close()
                    mBluetoothSocket = null
                    mBluetoothSocket =
                        bean?.device?.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))

                    connect(bean?.device)
                }
            }
            rcvDevice.adapter = mAdapter
        }

        // Bluetooth setup and scanning only start from the permission callback, and only if every
        // requested permission is granted.
        checkBlueToothPermission()

        printViewModel.deviceList.observe(this@PrintFragment) { list ->
            mAdapter?.setNewData(list)
        }
        // Any post of true shows the finished text; the receiver posts false for every broadcast
        // other than discovery finished, so the text switches back to searching while discovery
        // runs.
        printViewModel.isScanFinished.observe(this@PrintFragment) {
            if (it == true) {
                mBinding?.searchingStr = getString(R.string.search_finished)
            } else {
                mBinding?.searchingStr = getString(R.string.searching_bl_devices)
            }
        }

        //蓝牙是否连接上
        printViewModel.connectSuccess.observe(this) {
            // The print button is shown only when opened for printing and the adapter is on; it
            // follows the latest connect result, so a failed connect hides it again.
            if (isFromPrint) {
                if (bluetoothAdapter != null) {
                    if (bluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
                        //点击进来连接上，显示可点击的打印按钮
                        mBinding?.showBtn = it == true
                        mBinding?.btnStr = getString(R.string.print)
                    }

                }
            }

        }

    }

    /**
     * 保存已连接的蓝牙设备名字
     */
    fun saveConnectedDeviceName() {
        // Called on the main thread after a successful connect; the stored name and address drive
        // the automatic reconnect on the next visit.
        Log.d(loggerTag, "saveDeviceName: ${currentDevice?.name}")
        val sp: SharedPreferences? = context?.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        sp?.edit()?.putString(PreferenceKey.BLUETOOTH_NAME, currentDevice?.name)?.apply()
        // Two separate editors are applied, so name and address are written as two independent
        // asynchronous commits.
        sp?.edit()?.putString(PreferenceKey.BLUETOOTH_MAC_ADDRESS, currentDevice?.address)?.apply()

    }

    /**
     * 配置蓝牙相关参数
     */
    private fun setUpBl() {
        //蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // With no adapter the toast is shown, and the enable request below still runs because the
        // next check also covers null.
        if (bluetoothAdapter == null) {
            Log.d(loggerTag, "当前设备不支持蓝牙")
            context?.let {
                Toast.makeText(
                    it,
                    R.string.current_device_not_support_bl,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // The enable request is asynchronous; scan still runs below, and a RESULT_OK in
        // onActivityResult triggers a second scan once Bluetooth is on.
        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled) {
            Log.d(loggerTag, "当前蓝牙未启用")
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(
                intent,
                REQUEST_ENABLE_BTE
            )
        }

        //注册监听
        receiver = BlueToothReceiver()
        val filter = IntentFilter()
        //蓝牙状态变化
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        //设备发现
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        //搜索开始
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        //搜索结束
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        // Every broadcast for these four actions reaches BlueToothReceiver.onReceive, which
        // updates deviceList and isScanFinished.
        activity?.registerReceiver(receiver, filter)


        //扫描
        scan()
    }

    /**
     * 通过反射解除蓝牙配对
     */
    private fun removeBond(device: BluetoothDevice?): Boolean {
        if (device != null) {
            val btDeviceCls = BluetoothDevice::class.java
            val removeBondMethod: Method = btDeviceCls.getMethod("removeBond")
            removeBondMethod.isAccessible = true
            return removeBondMethod.invoke(device) as Boolean
        }
        return false
    }

    /**
     * Each call empties the list and marks the scan as running, adds bonded devices, then toggles
     * discovery: if the adapter is already discovering the call cancels it instead of restarting,
     * which ends that round of discovery.
     */
    fun scan() {
        scanCount++
        printViewModel.deviceList.postValue(ArrayList())
        printViewModel.isScanFinished.postValue(false)

        // Paired devices are added before discovery starts, and getPairedDevices inserts them at
        // index 0 so they sit above discovered ones.
        getPairedDevices()

        bluetoothAdapter?.let {
            if (it.isDiscovering) {
                it.cancelDiscovery()
            } else {
                it.startDiscovery()
            }


        }
    }

    /**
     * 获取已配对蓝牙
     */
    private fun getPairedDevices() {
        // For each bonded device this may auto-connect, then builds a bean and posts the
        // deduplicated list; the list taken from deviceList.value is mutated in place before
        // posting.
        bluetoothAdapter?.let {
            val devices = it.bondedDevices
            if (devices.size > 0) {

                for (device in devices) {

                    device?.let {
                        val deviceName = device.name
                        // Auto-connect by name only during the first scan; for example, with
                        // "PrinterA" saved and scanCount 1, a bonded device named "PrinterA" is
                        // connected here.
                        if (TextUtils.equals(device.name, lastDeviceName) && scanCount == 1) {
                            Log.d(loggerTag, "BlueToothReceiver 开始连接")
                            connect(device)
                        }
                        val deviceAddress = device.address
                        val uuids = StringBuilder()
                        if (device.uuids != null) {
                            for (uuid in device.uuids) {
                                uuids.append(uuid).append(" ")
                            }
                        }
                        // bluetoothClass is read without a null check on this path, unlike in the
                        // receiver, which falls back to 0.
                        val majorDeviceClass = device.bluetoothClass.majorDeviceClass
                        val majorType = BlTypeUtil.parsingMajorType(majorDeviceClass)
                        val deviceClass = device.bluetoothClass.deviceClass
                        val deviceClassDescribe = BlTypeUtil.parsingMinorType(deviceClass)
                        Log.d(
                            loggerTag,
                            "$majorDeviceClass , $majorType , $deviceClass , $deviceClassDescribe]"
                        )
                        Log.d(
                            loggerTag,
                            "已配对设备[设备名=${deviceName}${deviceAddress}] , uuid = $uuids"
                        )

                        val newList: MutableList<DeviceInfoBean>? =
                            (printViewModel.deviceList.value as MutableList<DeviceInfoBean>?)
                        // pairState 2 marks the device whose name equals the connected device's
                        // name, 1 marks every other bonded device; the receiver leaves this field
                        // at the bean's default.
                        val pairState = if (TextUtils.equals(
                                currentDevice?.name,
                                deviceName
                            )
                        ) 2 else 1
                        // Devices with an empty or null name are not listed, but the list is still
                        // posted below.
                        if (!TextUtils.isEmpty(device.name)) {
                            val bean = DeviceInfoBean(
                                deviceName, majorDeviceClass, deviceClass,
                                BlTypeUtil.parsingMajorType(majorDeviceClass),
                                BlTypeUtil.parsingMinorType(deviceClass),
                                pairState,
                                deviceAddress,
                                device
                            )
                            newList?.add(0, bean)

                        }


                        // removeRepeat drops beans that are equal to an earlier one, so repeated
                        // scans do not list the same bean twice.
                        printViewModel.deviceList.postValue(removeRepeat(newList ?: ArrayList()))
                    }

                }
            }


        }


    }


    /**
     * Runs the blocking socket connect on an IO coroutine and reports the result through
     * connectSuccess; callers are item taps, getPairedDevices and the receiver on the first scan.
     */
    private fun connect(device: BluetoothDevice?) {

        if (isConnecting) return

        // The socket is bound to the device it was created for; a stale socket for another device
        // is reused unless the caller cleared it.
        if (mBluetoothSocket == null) mBluetoothSocket =
            device?.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))

        Log.d(loggerTag, "socket isConnected: ${mBluetoothSocket?.isConnected}")
        // Already connected: nothing is done and connectSuccess is not posted again.
        if (mBluetoothSocket?.isConnected == true) {
            return
        }


        // Connecting needs the adapter fully on; a call while it is off or turning on returns
        // silently.
        if (bluetoothAdapter == null || bluetoothAdapter!!.state != BluetoothAdapter.STATE_ON) {
            return
        }
        context?.let {
            Toast.makeText(
                it,
                "",
                Toast.LENGTH_SHORT
            ).show()
        }
        //连接bl
        launch(Dispatchers.IO) {
            try {
                // Marking the scan as finished switches the status text before the connect, which
                // may block for a while.
                printViewModel.isScanFinished.postValue(true)

                isConnecting = true
                mBluetoothSocket?.connect()


                // State changes after connecting happen on the main thread because
                // refreshDeviceList and saveConnectedDeviceName read fragment state and
                // preferences.
                withContext(Dispatchers.Main) {

                    currentDevice = device

                    saveConnectedDeviceName()
                    Log.d(loggerTag, "${device?.name} ")

                    refreshDeviceList(device?.address)

                    isConnecting = false

                    printViewModel.connectSuccess.postValue(true)

                }
            } catch (e: IOException) {
                // Only IOException is caught; isConnecting is cleared so a later tap or scan can
                // try again, and false hides the print button.
                isConnecting = false
                printViewModel.connectSuccess.postValue(false)
            }
        }

    }

    /**
     * Marks the entry for currentDevice with pairState 2 and attaches the device object, reading
     * and writing the list held in deviceList.
     */
    fun refreshDeviceList(lastAddress: String?) {
        Log.d(loggerTag, "lastAddress: $lastAddress")
        val newList: MutableList<DeviceInfoBean> =
            (printViewModel.deviceList.value as MutableList<DeviceInfoBean>?)
                ?: ArrayList()
        // connect passes currentDevice's own address, so for that entry both checks match in the
        // same iteration: a 2 is first lowered to 1 and then set back to 2, leaving it at 2.
        for (i in 0 until newList.size) {
            if (TextUtils.equals(lastAddress, newList[i].hardWareAddress)) {

                if (newList[i].pairState == 2) {
                    newList[i] =
                        newList[i].copy(pairState = 1, device = currentDevice)
                }

            }
            if (TextUtils.equals(newList[i].hardWareAddress, currentDevice?.address)) {
                newList[i] =
                    newList[i].copy(pairState = 2, device = currentDevice)
            }
        }
        printViewModel.deviceList.postValue(newList)

    }

    /**
     * Prints one receipt per entry of "selectedCouponList", or one receipt with an empty unit name
     * when the array is empty or the key is absent; invalid JSON in dataStr throws from the
     * JSONObject constructor.
     */
    fun startPrint(deviceName: String) {
        var isSuccess = false
        //开始打印
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObj = JSONObject(dataStr)
            if (jsonObj.has("selectedCouponList")) {
                val selectedCouponList = jsonObj.getJSONArray("selectedCouponList")
                if (selectedCouponList.length() > 0) {
                    for (i in 0 until selectedCouponList.length()) {
                        // The pause comes before every unit after the first and blocks the calling
                        // thread; with printInterval 3 and three coupons it waits 3000 ms twice, 6
                        // seconds in total.
                        if (i > 0) {
                            Thread.sleep((printInterval * 1000).toLong())
                        }
                        val item = selectedCouponList[i]
                        // Each array element is cast to String and printed as the unit name;
                        // isSuccess is overwritten, so it reflects only the last unit.
                        isSuccess = printOneUnit(i, item as String, dataStr, deviceName)
                    }
                } else if (selectedCouponList.length() == 0) {
                    //返回了“selectedCouponList”字段，但是数组里面没数据，也需要打印一遍
                    isSuccess = printOneUnit(
                        0,
                        "", dataStr, deviceName
                    )
                }
            } else {
                isSuccess = printOneUnit(
                    0,
                    "", dataStr, deviceName
                )
            }

        }

        // On success, on the main thread: close the message dialog, report the print state using
        // "billId" from dataStr, and leave the screen.
        if (isSuccess) {
            //返回签认成功
            CoroutineScope(Dispatchers.Main).launch {
                dismissMsgDialog()
                updatePrintState(getStrValueFromData("billId"))
                Log.d(loggerTag, "打印成功，返回签认成功")
                goBack()
            }

        }

    }

    /**
     * Runs UpdatePrintStateJob for the given bill id on the main dispatcher in its own coroutine
     * scope.
     */
    private fun updatePrintState(id: String) {
        CoroutineScope(Dispatchers.Main).launch {
            UpdatePrintStateJob(this@PrintFragment, id).execute()
        }
    }

    /**
     * Writes one receipt to the socket's output stream and returns true after flushing; it returns
     * false without writing when the socket is missing or not connected, and false when any write
     * throws IOException.
     */
    private fun printOneUnit(
        unitNumber: Int,
        unitName: String,
        dataStr: String,
        deviceName: String
    ):
            Boolean {
        if (mBluetoothSocket != null && mBluetoothSocket!!.isConnected) {

            try {
                val outputStream = mBluetoothSocket?.outputStream

                // projectType "1" selects the construction-site fields below; any other value,
                // including an empty one, selects the accommodation-site fields.
                val projectType = getStrValueFromData("projectType", dataStr)

                val siteName = getStrValueFromData("siteName", dataStr)
                //网络单号
                val netWorkNumber = getStrValueFromData("number", dataStr)
                //车型
                val model = getStrValueFromData("model", dataStr)
                val companyName = getStrValueFromData("companyName", dataStr)
                val projectName = getStrValueFromData("projectName", dataStr)
                Log.d("Web", "" + projectName)
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                // Text is encoded as GBK so Chinese characters reach the printer in that encoding;
                // line breaks are written as separate newline bytes.
                outputStream?.write("".toByteArray(Charset.forName("GBK")))

                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                //本车网络运单号
                outputStream?.write(netWorkNumber.toByteArray(Charset.forName("GBK")))

                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())
                outputStream?.write(projectName.toByteArray(Charset.forName("GBK")))

                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(companyName.toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())
                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())

                // plateNumber and the other bill item values come from the "list" array of the
                // first entry in "billItemList", matched by "uid" and read from "name".
                val plateNumber = getValueFromBillItem("plateNumber", dataStr)

                outputStream?.write(plateNumber.toByteArray(Charset.forName("GBK")))
                outputStream?.write(" ".toByteArray(Charset.forName("GBK")))

                outputStream?.write(byteArrayOf())
                //车型
                outputStream?.write(model.toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())

                // For projectType "1" the cargo line uses constructSiteCargoType and muckAmount;
                // otherwise accommodationSiteCargoType and poundWeight, e.g. type "Soil" and
                // amount "20" print as "[Soil20]".
                val constructSiteCargoType = if (projectType == "1") {
                    getValueFromBillItem("constructSiteCargoType", dataStr)
                } else {
                    getValueFromBillItem("accommodationSiteCargoType", dataStr)
                }
                val muckOrStoneAmount = if (projectType == "1") {
                    getValueFromBillItem("muckAmount", dataStr)
                } else {
                    getValueFromBillItem("poundWeight", dataStr)
                }
                val muckOrStoneUnit = ""

                outputStream?.write(
                    "[$constructSiteCargoType$muckOrStoneAmount$muckOrStoneUnit]"
                        .toByteArray(Charset.forName("GBK"))
                )
                outputStream?.write("\n".toByteArray())
                val shiftName = getValueFromBillItem("shiftName", dataStr)
                val driverName = getValueFromBillItem("driverName", dataStr)
                //驾驶员班次
                outputStream?.write("$driverName|$shiftName".toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())

                outputStream?.write(byteArrayOf())
                // An empty deviceName prints a 32-dash separator, any other name a 48-dash one;
                // the same rule is repeated for each separator below.
                if (TextUtils.equals(deviceName, "")) {
                    outputStream?.write("--------------------------------".toByteArray(Charset.forName("GBK")))
                } else {
                    outputStream?.write("------------------------------------------------".toByteArray(Charset.forName("GBK")))
                }
                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())

                val loadingPoint = getValueFromBillItem("unloadingPoint", dataStr)
                val unloadingPoint = getValueFromBillItem("loadingPoint", dataStr)

                outputStream?.write("".toByteArray(Charset.forName("GBK")))
                if (projectType == "1") {
                    outputStream?.write(
                        siteName.toByteArray(Charset.forName("GBK"))
                    )
                } else {
                    outputStream?.write(unloadingPoint.toByteArray(Charset.forName("GBK")))
                }

                outputStream?.write("\n".toByteArray())

                outputStream?.write("".toByteArray(Charset.forName("GBK")))
                if (projectType == "1") {
                    outputStream?.write(
                        loadingPoint.toByteArray(Charset.forName("GBK"))
                    )
                } else {
                    outputStream?.write(
                        siteName.toByteArray(Charset.forName("GBK"))
                    )
                }

                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())

                var excavatorType: String? = null
                var excavatorValue: String? = null

                // Extra lines are taken from every entry of the first bill item's "list" whose uid
                // matches the project type, each printed as "code: name".
                val extraValues = getExtraValueFromBillItem(dataStr)

                for (j in 0 until extraValues.length()) {
                    val itemObj =
                        extraValues[j] as JSONObject

                    // Construction-site receipts print only the "excavatorNumberPlate" entry;
                    // other receipts print "courtLoadNumberPlate" and "paymentMode" entries, in
                    // list order.
                    if (projectType == "1") {
                        if (itemObj.getString("uid") == "excavatorNumberPlate") {
                            excavatorType =
                                itemObj.getString("code")
                            excavatorValue =
                                itemObj.getString("name")
                            //挖机车牌号
                            outputStream?.write("$excavatorType: $excavatorValue".toByteArray(Charset.forName("GBK")))
                            outputStream?.write("\n".toByteArray())
                        }

                    } else {
                        if (itemObj.getString("uid") == "courtLoadNumberPlate" ||
                            itemObj.getString("uid") == "paymentMode"
                        ) {
                            excavatorType =
                                itemObj.getString("code")
                            excavatorValue =
                                itemObj.getString("name")
                            //挖机车牌号或付款方式
                            outputStream?.write("$excavatorType: $excavatorValue".toByteArray(Charset.forName("GBK")))
                            outputStream?.write("\n".toByteArray())
                        }
                    }

                }

                val printUserName = getStrValueFromData("printUserName", dataStr)

                // The print time is the device's current time formatted as "yyyy-MM-dd HH:mm" with
                // the China locale.
                @SuppressLint("SimpleDateFormat") val dateTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
                //打印人 打印时间
                outputStream?.write("$printUserName $dateTime".toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())
                val signUserName = getValueFromBill("signUserName", dataStr)
                var signTime = getValueFromBill("signTime", dataStr)

                // A sign time longer than 18 characters is cut to its first 16; a 19-character
                // value like "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm", while shorter
                // values print unchanged.
                if (signTime.length > 18) {
                    signTime = signTime.substring(0, 16)
                }
                //签认人 签认时间
                outputStream?.write("$signUserName $signTime".toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())

                if (TextUtils.equals(deviceName, "")) {
                    outputStream?.write("--------------------------------".toByteArray(Charset.forName("GBK")))
                } else {
                    outputStream?.write("------------------------------------------------".toByteArray(Charset.forName("GBK")))
                }
                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())

                val qrCodeUrl = getStrValueFromData("qrCodeUrl", dataStr)
                // The QR code for "qrCodeUrl" is rendered as a 190 by 190 bitmap and sent as the
                // bytes produced by ImageUtil.draw2PxPoint.
                val mBitmap = CodeUtils.createImage(qrCodeUrl, 190, 190, null)
                outputStream?.write(ImageUtil.draw2PxPoint(mBitmap))

                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())

                val unitNum = getNumStrFrom(unitNumber)
                //几号单位名字
                outputStream?.write("$unitNum$unitName".toByteArray(Charset.forName("GBK")))


                outputStream?.write("\n".toByteArray())
                outputStream?.write("  ".toByteArray())

                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())
                outputStream?.write(byteArrayOf())
                outputStream?.write("".toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())
                outputStream?.write(byteArrayOf())

                if (TextUtils.equals(deviceName, "")) {
                    outputStream?.write("--------------------------------".toByteArray(Charset.forName("GBK")))
                } else {
                    outputStream?.write("------------------------------------------------".toByteArray(Charset.forName("GBK")))
                }
                outputStream?.write("\n".toByteArray())
                outputStream?.write(" ".toByteArray(Charset.forName("GBK")))
                outputStream?.write("\n".toByteArray())
                outputStream?.write("\n".toByteArray())
                outputStream?.write("\n".toByteArray())

                // Flushing after the last newline pushes the whole receipt to the socket before
                // true is returned.
                outputStream?.flush()

                return true
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }
        return false
    }

    /**
     * Reads a key directly from the first element of "billItemList"; returns an empty string when
     * dataStr is empty, the array is missing or empty, or the key is absent.
     */
    private fun getValueFromBill(key: String, dataStr: String): String {
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has("billItemList")) {
                val billItemList = jsonObject.getJSONArray("billItemList")
                if (billItemList.length() > 0) {
                    val itemObj = billItemList[0] as JSONObject
                    if (itemObj.has(key)) {
                        return itemObj.getString(key)
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns the "list" array of the first bill item, or a new empty array when any level is
     * missing, so callers can loop without null checks.
     */
    private fun getExtraValueFromBillItem(dataStr: String): JSONArray {
        var objArr = JSONArray()
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has("billItemList")) {
                val billItemList = jsonObject.getJSONArray("billItemList")
                if (billItemList.length() > 0) {
                    val itemObj = billItemList[0] as JSONObject
                    if (itemObj.has("list")) {
                        objArr = itemObj.getJSONArray("list")
                    }
                }
            }
        }
        return objArr
    }

    /**
     * Scans the first bill item's "list" for entries whose "uid" equals key and returns that
     * entry's "name"; with duplicates the last match wins, e.g. two "driverName" entries "A" then
     * "B" give "B".
     */
    private fun getValueFromBillItem(key: String, dataStr: String): String {
        var value = ""
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has("billItemList")) {
                val billItemList = jsonObject.getJSONArray("billItemList")
                if (billItemList.length() > 0) {
                    val itemObj = billItemList[0] as JSONObject
                    if (itemObj.has("list")) {
                        val listObj = itemObj.getJSONArray("list")
                        for (i in 0 until listObj.length()) {
                            val listItem = listObj[i] as JSONObject
                            // getString throws JSONException when an entry lacks "uid" or "name",
                            // and it propagates out of printOneUnit because only IOException is
                            // caught there.
                            if (listItem.getString("uid") == key) {
                                value = listItem.getString("name")
                            }
                        }
                    }
                }
            }
        }
        return value
    }

    private fun getStrValueFromObj(obj: JSONObject, key: String): String {
        val value = if (obj.has(key)) {
            obj.getString(key)
        } else {
            ""
        }

        return value
    }

    /**
     * This one-argument version always reads the fragment's dataStr field, unlike the two-argument
     * getStrValueFromData used in printOneUnit.
     */
    private fun getStrValueFromData(key: String): String {
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has(key)) {
                return jsonObject.getString(key)
            }
        }
        return ""
    }

    private fun getObjArrFromData(key: String): JSONArray {
        var objArr = JSONArray()
        if (!TextUtils.isEmpty(dataStr)) {
            val jsonObject = JSONObject(dataStr)
            if (jsonObject.has(key)) {
                objArr = jsonObject.getJSONArray(key)
            }
        }
        return objArr
    }

    /**
     * Asks for coarse and fine location; setUpBl runs only when all are granted, and a denial does
     * nothing beyond the library's default handling.
     */
    private fun checkBlueToothPermission() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        setUpBl()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }
            })
    }

    /**
     * The injected dialog is reused: each call overwrites its title and content arguments and sets
     * a finish listener that dismisses it.
     */
    fun showMsgDigLog(title: String, content: String) {
        msgDialog.apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            setOnFinishClickListener(object : MsgDialogFragment.OnFinishClickListener {
                override fun onFinishClick() {
                    dismiss()
                }
            })
            showAllowStateLoss(this@PrintFragment.childFragmentManager, "MsgDialogFragment")
        }

    }

    /**
     * The isAdded check keeps dismiss from running on a dialog that is not currently shown.
     */
    fun dismissMsgDialog() {
        if (msgDialog.isAdded) {
            msgDialog.dismiss()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()

        // Releases the receiver and stops discovery before the connected socket is closed.
        unregisterReceiver()

        if (mBluetoothSocket?.isConnected == true) {
            mBluetoothSocket?.close()
        }

    }

    private fun unregisterReceiver() {
        //释放广播接收者
        if (null != receiver) {
            // receiver is non-null only after setUpBl ran, so this is skipped when permission was
            // never granted.
            context?.unregisterReceiver(receiver)
        }
        bluetoothAdapter?.cancelDiscovery()
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK means Bluetooth was just enabled, so scan runs again to list devices now that
        // the adapter is on.
        if (requestCode == REQUEST_ENABLE_BTE) {
            Log.d(loggerTag, "")
            if (resultCode == Activity.RESULT_OK) {
                Log.d(loggerTag, "蓝牙启用成功")
                scan()

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d(loggerTag, "蓝牙启用失败")
            }

        } else if (requestCode == 200) {
            if (resultCode == 0) {
                Log.d(loggerTag, "定位权限已开启")
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        R.string.open_location_from_setting,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

    }

    @SuppressLint("MissingPermission")
    fun goBack() {
        val bundle = Bundle()
        bundle.apply {
            putString("currentUrl", currentUrl)
        }
        if (isFromPrint) {
            if (mBluetoothSocket?.isConnected == true) {
                Log.d(loggerTag, "回退蓝牙连接上了")
                // isBack is raised only if the socket is still connected at the moment of leaving.
                printViewModel.isBack.value = true
            }
            findNavController().popBackStack(R.id.signDetailFragment, false)
            printViewModel.currentUrl.value = currentUrl
        } else {
            findNavController().navigateUp()
        }

    }

    /**
     * 蓝牙注册接收的广播信息
     */
    inner class BlueToothReceiver : BroadcastReceiver() {
        private val TAG = "BlueToothReceiver"

        /**
         * Handles the four registered actions: state changes are only logged, found devices are
         * added to the list, and every broadcast ends by posting whether discovery has finished.
         */
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            //蓝牙状态改变
            if (TextUtils.equals(intent.action, BluetoothAdapter.ACTION_STATE_CHANGED)) {
                Log.d(TAG, "")
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                val preState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0)

                Log.d(TAG, "")

                when (state) {
                    BluetoothAdapter.STATE_OFF -> Log.d(
                        TAG,
                        ""
                    )
                    BluetoothAdapter.STATE_TURNING_OFF -> Log.d(
                        TAG,
                        "蓝牙正在关闭"
                    )
                    BluetoothAdapter.STATE_TURNING_ON -> Log.d(
                        TAG,
                        "蓝牙正在开启"
                    )
                    BluetoothAdapter.STATE_ON -> Log.d(
                        TAG,
                        ""
                    )
                }

                Log.d(TAG, "")

                when (preState) {
                    BluetoothAdapter.STATE_OFF -> Log.d(
                        TAG,
                        ""
                    )
                    BluetoothAdapter.STATE_TURNING_OFF -> Log.d(
                        TAG,
                        "蓝牙正在关闭"
                    )
                    BluetoothAdapter.STATE_TURNING_ON -> Log.d(
                        TAG,
                        "蓝牙正在开启"
                    )
                    BluetoothAdapter.STATE_ON -> Log.d(
                        TAG,
                        ""
                    )
                }


            }
            //发现设备
            else if (TextUtils.equals(intent.action, BluetoothDevice.ACTION_FOUND)) {
                Log.d(TAG, "接收到设备发现广播")

                // Discovered devices are appended at the end of the list, after the paired devices
                // that getPairedDevices inserted at the front.
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val deviceName = device?.name
                val deviceHardWareAddress = device?.address
                val majorDeviceClass = device?.bluetoothClass?.majorDeviceClass
                val majorType =
                    BlTypeUtil.parsingMajorType(majorDeviceClass ?: 0)
                val deviceClass = device?.bluetoothClass?.deviceClass
                val deviceClassDescribe =
                    BlTypeUtil.parsingMinorType(deviceClass ?: 0)

                Log.d(
                    TAG,
                    "发现设备=[设备名=${deviceName}] ," + "${device?.alias}, ${device?.address} ," +
                            "$majorDeviceClass , $majorType , $deviceClass , $deviceClassDescribe]"
                )

                val newList: MutableList<DeviceInfoBean>? =
                    (printViewModel.deviceList.value as MutableList<DeviceInfoBean>?)


                if (!TextUtils.isEmpty(device!!.name)) {
                    val bean = DeviceInfoBean(
                        deviceName, majorDeviceClass, deviceClass,
                        majorType, deviceClassDescribe,
                        hardWareAddress = deviceHardWareAddress,
                        device = device
                    )
                    newList?.add(bean)

                }

                // Auto-connect by the saved address, only during the first scan; it is checked for
                // every found device, named or not.
                if (TextUtils.equals(device.address, lastBlAddress) && scanCount == 1) {
                    Log.d(loggerTag, "BlueToothReceiver 开始连接 lastBlAddress $lastBlAddress")
                    connect(device)
                }

                // The list is deduplicated before posting because discovery can report the same
                // device more than once.
                printViewModel.deviceList.postValue(removeRepeat(newList ?: ArrayList()))

            }


            // Every action other than discovery finished posts false, so state-change and found
            // broadcasts also mark the scan as running.
            val discoveryFinished =
                intent.action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED
            if (discoveryFinished) {
                Log.d(loggerTag, "")
            }
            printViewModel.isScanFinished.postValue(discoveryFinished)
        }
    }

    /**
     * LinkedHashSet keeps the first occurrence of each equal bean in its original order, e.g. [A,
     * B, A] becomes [A, B]; equality comes from DeviceInfoBean, so two beans for the same address
     * that differ in pairState both stay. The given list is changed in place and returned.
     */
    fun removeRepeat(list: MutableList<DeviceInfoBean>): MutableList<DeviceInfoBean> {
        val set = LinkedHashSet(list)
        list.clear()
        list.addAll(set)
        return list
    }

    private fun getNumStrFrom(unitNumber: Int): String {
        return when (unitNumber) {
            1 -> {
                ""
            }
            2 -> {
                ""
            }
            3 -> {
                ""
            }
            else -> {
                ""
            }
        }
    }
}
