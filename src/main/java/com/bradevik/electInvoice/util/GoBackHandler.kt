/*
 * Handles the page's go-back bridge call by first applying any result the page sent, then popping
 * native navigation back to the web page's origin. The JSON "type" field is checked first:
 * "vehiclesearch" notifies the shared vehicle-change listener, and "toScan" starts the capture
 * screen for a result. Otherwise, the shared WebViewUtil.layer value picks how the "data" object
 * is copied into the shared view model: layer 2 carries site fields, and layer 1 carries template
 * or project-plan objects. Whatever branch ran, the loop at the end calls navigateUp once per
 * recorded layer and leaves layer at zero.
 */
package com.bradevik.electInvoice.util

import android.content.Intent
import android.util.Log

import androidx.navigation.fragment.findNavController

import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.entity.ProjectPlan
import com.bradevik.electInvoice.util.device.CaptureActivity

import org.json.JSONObject

private const val TAG = "WebViewUtil"

object GoBackHandler : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        Log.d(TAG, "${data}")
        if (data != null) {
            // A missing "type" yields "", so such input falls through to the layer-based branches.
            val retVehicle = JSONObject(data).optString("type","")

            if (retVehicle == "vehiclesearch") {
                Log.d(TAG,"H5车辆选择成功")
                WebViewUtil.mVehicleChangeListener?.onChange()
            }else if ("toScan" == retVehicle) {
                // getJSONObject throws if the payload has no "data" object; a missing plateNumber
                // becomes "".
                var plateNumber = JSONObject(data).getJSONObject("data").optString("plateNumber","")
                Log.d(TAG,"goBack toScan plateNumber: $plateNumber")
                // Requires the hosting activity to be a MainActivity, because the cast or the !!
                // below throws otherwise.
                val mine = WebViewUtil.view.activity as MainActivity?
                val roleType = mine!!.roleType
                WebViewUtil.view.activity?.let {
                    val intent = Intent(it, CaptureActivity::class.java)
                    // A null scanType is sent as 1; the result comes back to the activity under
                    // request code 0.
                    intent.putExtra("type", WebViewUtil.scanType?:1)
                    intent.putExtra("roleType", roleType)
                    intent.putExtra("plateNo", plateNumber)
                    intent.putExtra("filePath", WebViewUtil.filePath)
                    it.startActivityForResult(intent, 0)
                }
            }else if (WebViewUtil.layer == 2){
                val jsonObject = JSONObject(data).getJSONObject("data")
                WebViewUtil.vm?.let {
                    if (WebViewUtil.mType != 0) {
                        val parentDistrictName = jsonObject.optString("parentDistrictName", "")
                        val districtName = jsonObject.optString("districtName", "")
                        val address = jsonObject.optString("address", "")
                        val siteName = jsonObject.optString("name", "")
                        val effectiveFrom = jsonObject.optString("effectiveFrom", "")
                        val effectiveEnd = jsonObject.optString("effectiveEnd", "")
                        val validPeriod = "${DateUtil.timeStampToYMD(effectiveFrom)} - ${DateUtil.timeStampToYMD(effectiveEnd)}"
                        val siteId = jsonObject.optString("id","")
                        var capacity = when(WebViewUtil.mType){
                            1 ->jsonObject.optString("reportingCapacity","")
                            2 ->jsonObject.optString("capacity","")
                            else -> ""
                        }
                        // postValue hands each value to the main thread asynchronously, so
                        // observers see them after this handler returns.
                        it.isAdd.postValue(false)
                        // The district fields are concatenated without a separator. For example,
                        // parent "A", district "B" and address "C" give cityDistrict "AB" and
                        // address "AB|C".
                        it.cityDistrict.postValue("$parentDistrictName$districtName")
                        it.districtName.postValue(districtName)
                        it.parentDistrictName.postValue(parentDistrictName)
                        it.address.postValue("$parentDistrictName$districtName|$address")
                        it.siteName.postValue(siteName)
                        it.validPeriod.postValue(validPeriod)
                        it.capacity.postValue(capacity)
                        it.siteId.postValue(siteId)
                    }
                }

            }else if (WebViewUtil.layer == 1){
                val jsonObject = JSONObject(data).getJSONObject("data")
                WebViewUtil.vm?.let {
                    // The template and projectPlan are each optional, and either or both may be
                    // applied; each arrives as a JSON string that Gson parses into its type.
                    if (jsonObject.has("template")) {
                        val templateJson = jsonObject.getString("template")
                        val mTemplate = Gson().fromJson(templateJson, Template::class.java) //解析
                        //设置选择后的结果到viewModel
                        it.template.postValue(mTemplate)
                        // The work-arrangement list is derived from the same parsed template, so
                        // the two stay in step.
                        it.workArrangeList.postValue(WebViewUtil.templateToWorkList(mTemplate))
                    }
                    if (jsonObject.has("projectPlan")) {
                        val templateJson = jsonObject.getString("projectPlan")
                        val projectPlan = Gson().fromJson(templateJson, ProjectPlan::class.java) //解析
                        it.projectPlan.postValue(projectPlan)
                    }
                }
            }
        }

        Log.d("Web", "${WebViewUtil.layer}")
        // Pops one destination per recorded layer. For example, layer 2 gives two navigateUp calls
        // and ends at 0, while layer 0 or below pops nothing. The loop runs even when data is
        // null.
        while (WebViewUtil.layer>0){
            val type = if (data == null || data.trim().isEmpty()) {
                ""
            } else {
                // Null or blank data is treated as type "" so that JSONObject is never built from
                // empty text; the type only affects logging here.
                JSONObject(data).optString("type", "")
            }
            if ("toScan" == type) {
                Log.d(TAG,"")
            }

            Log.d(TAG,"goBack navigateUp layer: ${WebViewUtil.layer}")
            WebViewUtil.view.findNavController().navigateUp()
            WebViewUtil.layer--
        }
    }

}
