/*
 * Handles token and company updates sent from the H5 page over the JS bridge, choosing a branch by
 * the message's type field. Each branch reads fields from the same JSON and writes them into the
 * private login_data preferences. It then signals the shared view model, relaunches MainActivity,
 * or shows a logout or deletion notice through MainActivity and WebViewUtil. The JS callback is
 * not answered on any path.
 */
package com.bradevik.electInvoice.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.entity.LoginInfo
import org.json.JSONObject

/**
 *   刷新token从浏览器返回
 * WebViewUtil
 */
class H5RefreshTokenHandler(private val webView: BridgeWebView) : BridgeHandler
{
    @SuppressLint("CommitPrefEdits")
    override fun handler(json: String, callback: CallBackFunction)
    {
        // All branches share one editor on login_data, and its changes take effect only when a
        // branch calls apply, which the timeout, companyId and tohome branches do.
        val sp: SharedPreferences = webView.context.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val editor = sp.edit()
        // Missing keys become empty strings, which the branches below treat as absent; a json that
        // is not valid JSON makes JSONObject throw out of the handler.
        val type = JSONObject(json).optString("type", "")
        val token = JSONObject(json).optString("token", "")
        val refreshToken = JSONObject(json).optString("refreshToken", "")
        val companyId = JSONObject(json).optString("companyId", "")
        val code = JSONObject(json).optString("code", "")
        val message = JSONObject(json).optString("message", "")
        // timeout 刷新token  companyId 企业切换刷新  tohome 重新选择企业  out 登出
        when (type)
        {
            "timeout" ->
            {
                // Both tokens must be non-empty, so a timeout message carrying only one of them
                // leaves the stored tokens unchanged.
                if (type == "timeout" && refreshToken != "" && token != "")
                {

                    Log.d(TAG, "H5 POST TOKEN 刷新")

                    editor.putString(PreferenceKey.TOKEN, token)
                    editor.putString(PreferenceKey.REFRESH_TOKEN, refreshToken)
                    editor.apply()
                }
            }
            "companyId" ->
            {
                if (type == "companyId" && companyId != "")
                {

                    Log.d(TAG, "返回数据=$json")

                    Log.d(TAG, "H5 POST COMPANY 刷新：companyId=$companyId")

                    //刷新各个变量信息
                    val info =  Gson().fromJson(json, LoginInfo::class.java)
                    // The whole message is parsed again as LoginInfo, so the stored user, company,
                    // token and menu values come from that object rather than from the companyId
                    // string checked above.
                    editor.putInt(PreferenceKey.USER_ID, info.id)
                    editor.putString(PreferenceKey.COMPANY_ID, info.companyId.toString())

                    // A null or empty roles list is stored as the JSON text [], so ROLES holds a
                    // JSON array in both cases.
                    if(info.roles != null && info.roles.size > 0){
                        val roles = Gson().toJson(info.roles)
                        editor.putString(PreferenceKey.ROLES, roles)
                        Log.d(TAG, "角色数据替换" + info.roles)
                    }
                    else{
                        val roles = Gson().toJson(ArrayList<String>())
                        editor.putString(PreferenceKey.ROLES, roles)
                    }

                    editor.putString(PreferenceKey.COMPANY_NAME, info.companyName)
                    editor.putString(PreferenceKey.TOKEN, info.token)
                    editor.putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
                    editor.putString(PreferenceKey.USER_NAME, info.name)
                    // A null orgId is stored as 0.
                    editor.putInt(PreferenceKey.ORG_ID, info.orgId ?: 0)
                    Log.d(TAG, "企业角色切换=${info.menus}")
                    editor.putString(PreferenceKey.LOGIN_MENUS, Gson().toJson(info.menus))
                    editor.putString(PreferenceKey.PHONE_NO, info.phoneNo)
                    editor.putString(PreferenceKey.LOGIN_INFO, Gson().toJson(info))

                    //刷新H5
                    WebViewUtil.vm?.updateOutList?.postValue(true)
                    // Together with the outbound list post above, these set flags on the shared
                    // view model so observers reload the lists and the home page; when vm is null
                    // the posts are skipped.
                    WebViewUtil.vm?.updateInList?.postValue(true)
                    WebViewUtil.vm?.needUpdateHomePage?.postValue(true)

                    editor.apply()

                }
            }
            "tohome" ->
            {
                Log.d(TAG, "选择企业发起返回")
                Log.d(TAG, "重新选择企业id===$companyId")
                // Only the company id changes here; tokens and the rest of the login data stay as
                // they were.
                editor.putString(PreferenceKey.COMPANY_ID, companyId)
                editor.apply()

                val intent2 = Intent(WebViewUtil.activity, MainActivity::class.java)
                val b = Bundle()
                // MainActivity is relaunched with the exception extra set to selectCom.
                b.putString("exception", "selectCom")
                intent2.putExtras(b)
                webView.context.startActivity(intent2)
            }
            "out" ->
            {
                Log.d(
                    TAG,
                    "out message: " + message + " " + code + " " + (WebViewUtil.view.activity is MainActivity)
                )

                // Codes are checked in order and only the first matching branch runs; any other
                // code does nothing beyond the log line.
                when {
                    WebViewUtil.view.activity is MainActivity && code == "A000001" -> {
                        Log.d(TAG, "webView logout ")
                        val mainActivity = WebViewUtil.view.activity as MainActivity
                        mainActivity.showLogoutDialog(message)
                    }
                    WebViewUtil.view.activity is MainActivity && code == "D000001" || code == "F000001" -> {
                        //被删除且无主企业
                        WebViewUtil.showDeleteOnlyCompany(message)
                        Log.d(TAG, "用户被删无主企业$message")
                    }
                    WebViewUtil.view.activity is MainActivity && code == "D000002" || code == "F000002" -> {
                        //被主企业删除
                        WebViewUtil.showDeleteMainCompany(message)
                        Log.d(TAG, "用户被主企业删除$message")
                    }
                }
            }
        }
    }

    private companion object
    {
        const val TAG = "WebViewUtil"
    }
}
