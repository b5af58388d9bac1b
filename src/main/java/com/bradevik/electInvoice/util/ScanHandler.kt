/*
 * Starts a scan for the H5 page and routes the result by scan type and role. It first registers a
 * ScanCallback and a ScanPlateCallback on MainActivity, then launches CaptureActivity for a result
 * with type and roleType as extras. The callbacks are set before the launch because results come
 * back through them. Both closures capture scanType, roleTypeInt, baseUrl and the JS callback, and
 * answer by calling that callback, loading a URL into the web view, or navigating to another
 * fragment.
 */
package com.bradevik.electInvoice.util

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import cn.hutool.crypto.CryptoException
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.inter.ScanCallback
import com.bradevik.electInvoice.inter.ScanPlateCallback
import com.bradevik.electInvoice.util.device.CaptureActivity
import org.json.JSONException
import org.json.JSONObject

class ScanHandler(private val webView: BridgeWebView) : BridgeHandler
{
    override fun handler(json: String, callback: CallBackFunction)
    {
        Log.d(TAG, "调起扫描=$json")
        val jsonObject = JSONObject(json)
        // A missing type is read as 0, which no branch of the scan callback below handles.
        val scanType: Int = jsonObject.optInt("type", 0)
        // type: 0表示不判断开票还是签收；1：二维码；2：车牌签收；3：团队邀请二维码
        val roleTypeStr = jsonObject.optString("roleType", "") // 此角色不传值原来活动模式
        // 处理传过来的roleType
        val roleTypeInt = when (roleTypeStr)
        {
            "transported" ->
            {
                // 此角色为承运人或挂靠企业切换
                0
            }
            "signed" ->
            {
                // 此角色为货主
                1
            }
            else -> -1 // 未传roleType
        }

        // Example: roleType signed with type 2 gives roleTypeInt 1, so a scanned result opens the
        // add-vehicle page instead of returning to H5.
        Log.d(TAG, "roleTypeStr: $roleTypeStr ,roleTypeInt: $roleTypeInt")
        Log.d(TAG, "扫描类型===$scanType")

        // Without an activity, no callback is set, no scan starts and the JS callback is never
        // answered.
        if (WebViewUtil.view.activity != null)
        {
            // Routes are appended after the hash, so a scanned value ABC leads to the asset index
            // followed by #/transport/personal/addvehicle?isSignAdd=true&keyWord=ABC&fromApp=true.
            val baseUrl = "file:///android_asset/build/index.html#"
            (WebViewUtil.view.activity as MainActivity).setScanCallback(object :
                ScanCallback
            {
                override fun onSuccess(content: String)
                {
                    Log.d(TAG, "回调返回扫描结果=$content")
                    when (scanType)
                    {
                        1 -> // 对开票还是签收做==1的判断
                        {
                            // The raw scan text is wrapped as a content field and returned to the
                            // waiting H5 call.
                            val obj = JSONObject()
                            obj.put("content", content)
                            Log.d(TAG, "type 2 content: $content")
                            // 留在h5处理, 回调h5
                            callback.onCallBack(obj.toString())
                        }
                        2 ->
                        {
                            // With no role, the result goes back to H5 as in type 1; with either
                            // role, the web view loads the add-vehicle page itself and the JS
                            // callback is left unanswered.
                            if (roleTypeInt == -1) { // 此角色不传值原来活动模式
                                val obj = JSONObject()
                                obj.put("content", content)
                                Log.d(TAG, "type 2 content: $content")
                                // 留在h5处理, 回调h5
                                callback.onCallBack(obj.toString())
                            } else {
                                // 指定角色时直接打开添加车辆页面
                                val plateNoStr = "isSignAdd=true&keyWord=" + content + "&fromApp=true"
                                val url = baseUrl + "/transport/personal/addvehicle?" + plateNoStr
                                Log.d(TAG, "fullUrl3: $url")
                                webView.loadUrl(url)
                            }
                        }
                        3 ->
                        {
                            val bundle = Bundle()
                            try {
                                // The given suffix is removed before decrypting. The decrypted
                                // text is then parsed as JSON only as a check, and navigation to
                                // the invite fragment happens only if that parse succeeds.
                                val jsonStr = AESUtil.decrypt(TransUtils.trimEnd(content, "YUNJITANG"))
                                bundle.putString("content", jsonStr)
                                Log.d(TAG, "aes json: $jsonStr")
                                JSONObject(jsonStr)
                                Log.d(TAG, "findNavController")
                                WebViewUtil.view.findNavController().navigate(R.id.action_mainFragment_to_inviteFragment, bundle)
                            } catch (e: JSONException) {
                                WebViewUtil.view.context?.let {
                                    // 无效邀请码
                                    val toast = Toast.makeText(it, "无效邀请码", Toast.LENGTH_SHORT)
                                    toast.show()
                                }
                            } catch (e: CryptoException) {
                                WebViewUtil.view.context?.let {
                                    Toast.makeText(it, R.string.error_qrcode_toast, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            })
            (WebViewUtil.view.activity as MainActivity).setScanPlateCallback(object : ScanPlateCallback {
                // Both handled targets open correctPlateNoFragment with the page URL in the url
                // argument; any other target does nothing.
                override fun onSuccess(plateInfo: VehicleAuthBean?, target: Int) {
                    // target: 1：签收 2：添加车辆
                    val plateNo = plateInfo?.plateNumber ?: ""
                    val model = plateInfo?.type
                    val bodyCapacity = plateInfo?.capacity
                    val vehicleId = plateInfo?.id
                    val innerFlag = plateInfo?.innerFlag

                    if(target == 1){
                        // A null plateInfo skips the sign page, while target 2 below still
                        // navigates with an empty keyWord.
                        plateInfo?.let {
                            // Example: id 7, plate ABC, capacity 30, type 2 and innerFlag 1 give
                            // signpage?vehicleId=7&plateNumber=ABC&capacity=30&model=2&innerFlag=1.
                            val urlStr = baseUrl + "/transport/signature/signpage?" + "vehicleId=" + vehicleId +
                                    "&plateNumber=" + plateNo + "&capacity=" + bodyCapacity + "&model=" + model + "&innerFlag=" + innerFlag
                            Log.d(TAG, "fullUrl: $urlStr")

                            // 跳转车牌更正页面
                            val bundle = Bundle()
                            bundle.putString("url", urlStr)
                            WebViewUtil.view.findNavController().navigate(R.id.correctPlateNoFragment, bundle)
                        }
                    }
                    else if(target == 2){
                        val plateNoStr = "isSignAdd=true&keyWord=" + plateNo + "&fromApp=true"
                        val url = baseUrl + "/transport/personal/addvehicle?" + plateNoStr
                        Log.d(TAG, "fullUrl2: $url 111 webView: $webView")

                        // 跳转车牌更正页面
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        WebViewUtil.view.findNavController().navigate(R.id.correctPlateNoFragment, bundle)
                    }
                }
            })

            val bundle = Bundle()
            bundle.putInt("type", scanType)
            bundle.putInt("roleType", roleTypeInt)
            // 跳转指定页面
            val intent = Intent(WebViewUtil.view.activity, CaptureActivity::class.java)
            intent.putExtras(bundle)
            // The scan type and mapped role go in as extras, and the activity is started for a
            // result with request code 0.
            WebViewUtil.view.activity?.startActivityForResult(intent, 0)
        }
    }

    private companion object
    {
        const val TAG = "WebViewUtil"
    }
}
