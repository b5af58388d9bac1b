/*
 * Handles the page's go-forward bridge call by turning a JSON request into a native navigation.
 * "type" and "url" are required. For "native" requests, an optional "data" object with type add or
 * edit opens the project screen, and the url then selects one further screen. The "toPrintPage"
 * route reads the saved login and Bluetooth preferences, then either connects straight to the last
 * printer or opens the print screen. An empty type opens a bundled asset page in the detail
 * screen; any other type causes no navigation.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.LoginInfo

import org.json.JSONObject

private const val TAG = "WebViewUtil"

object GoForwardHandler : BridgeHandler {
    override fun handler(data: String, callback: CallBackFunction) {
        Log.d(TAG, "GoForward data=$data")

        // getString throws if "type" or "url" is absent, so both keys are mandatory.
        val type = JSONObject(data).getString("type")
        // Each backslash-slash pair becomes a single backslash; for example "a\/b" becomes "a\b".
        val url = JSONObject(data).getString("url").replace("\\/", "\\")
        // The "data" object is optional here and is null when absent, but several routes below
        // dereference it with !!.
        val jd = JSONObject(data).optJSONObject("data")
        if (type == "native") {
            var macAddress = ""
            if (jd != null) {
                val t = jd.optString("type", "")
                val re = jd.optString("id","")
                // This nested add or edit navigation does not return early, so a matching url
                // below can also navigate in the same call.
                if (t == "add") {
                    Log.d(TAG,"")
                    WebViewUtil.view.findNavController().navigate(R.id.action_detailFragment_to_addProjectFragment, bundleOf(
                        "mode" to "compare",
                        "id" to re))
                }else if (t == "edit"){
                    Log.d(TAG,"")
                    WebViewUtil.view.findNavController().navigate(R.id.addProjectFragment, bundleOf(
                        "mode" to "edit",
                        "id" to re))
                }
            }
            when (url) {
                "toUpload" -> {
                    WebViewUtil.view.findNavController().navigate(R.id.commonListFragment)
                }
                "toBluetooth" -> {
                    Log.d(TAG, "toBlueTooth: $data")
                    WebViewUtil.view.findNavController().navigate(R.id.printFragment, bundleOf("isFromPrint" to false))
                }
                "toaddcompany" -> {
                    WebViewUtil.view.findNavController().navigate(R.id.createCompanyFragment, bundleOf("back" to true))
                }
                "tochangelogin" -> {
                    // The "tochangelogin" route requires the data object; an absent phoneNo gives
                    // "".
                    val phoneNo = jd!!.optString("phoneNo")
                    Log.d(TAG, "$phoneNo")
                    WebViewUtil.view.findNavController().navigate(R.id.startFragment, bundleOf("changeLogin" to phoneNo))
                }
                "outsetting" -> {
                    // The whole data object is also parsed by Gson as the dump point, and canSign
                    // defaults to 0 when "isSign" is missing.
                    WebViewUtil.view.findNavController().navigate(R.id.action_searchFragment_to_unloadSettingFragment, bundleOf(
                        "fromMap" to true,
                        "name" to jd!!.optString("name", ""),
                        "dumpPoint" to Gson().fromJson(jd.toString(), EarthSiteBean::class.java),
                        "canSign" to jd.optInt("isSign", 0)
                    ))
                }

                "toPrintPage" -> {
                    Log.d(TAG, "跳转到打印界面")
                    val args = Bundle()
                    args.putString("dataStr", jd?.toString())
                    args.putString("currentUrl", WebViewUtil.currentUrl)
                    args.putBoolean("isFromPrint", true)
                    val submitDatatoApp = jd!!.optString("submitDatatoApp", "")
                    // Both the empty string and the literal text "null" are treated as having
                    // nothing to submit.
                    if ("null" != submitDatatoApp && !TextUtils.isEmpty(submitDatatoApp)) {
                        Log.d(TAG,"")
                        submitSignDataFromWeb(submitDatatoApp)
                    }
                    val sharedPreferences = EIApplication.instance?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
                    val json = sharedPreferences?.getString(PreferenceKey.LOGIN_INFO, "")?: ""
                    val loginInfo = Gson().fromJson(json, LoginInfo::class.java)
                    // If the stored login JSON parses to null, printInterval is left as it was.
                    // Otherwise it falls back to 3 when userConfig or printPause is null.
                    loginInfo?.run {
                        WebViewUtil.printInterval = this.userConfig?.printPause ?: 3 // 3 是默认值
                    }
                    val sharedPreferences2 = EIApplication.instance?.getSharedPreferences("app_data", Context.MODE_PRIVATE)
                    val bluetoothName = sharedPreferences2?.getString(PreferenceKey.BLUETOOTH_NAME, "")?: ""
                    macAddress = sharedPreferences2?.getString(PreferenceKey.BLUETOOTH_MAC_ADDRESS, "")?: ""
                    // A saved address is used only if it contains ':'. In that case the page data
                    // and args go to WebViewUtil.connect; without one, the print screen is opened
                    // so a device can be chosen.
                    if (!TextUtils.isEmpty(macAddress) && macAddress.contains(":")) {
                        val bluetoothDevice = WebViewUtil.bluetoothAdapter?.getRemoteDevice(macAddress)
                        Log.d(TAG, "连接到上次的设备，这次 ${bluetoothDevice?.name}")
                        WebViewUtil.connect(bluetoothDevice, jd.toString(), args, bluetoothName)
                    } else {
                        WebViewUtil.view.findNavController().navigate(R.id.printFragment, args)
                    }
                }
            }
        } else if (type == "") {
            val bundle = Bundle()
            Log.d(TAG,"file:///android_asset/build/index.html#$url")
            bundle.putString("path","file:///android_asset/build/index.html#"+url)
            Log.d(TAG,"${url}")
            // Both branches navigate to detailFragment with the same bundle, so the detail-path
            // test only changes logging.
            if (url.contains("#/transport/detail/")){
                Log.d(TAG,"URL=${url}")
                WebViewUtil.view.findNavController().navigate(R.id.detailFragment,bundle)
            }else {
                WebViewUtil.view.findNavController().navigate(R.id.detailFragment,bundle)
            }
        }
        Log.d(TAG,"$data")
    }
}
