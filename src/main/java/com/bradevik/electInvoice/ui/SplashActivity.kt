/*
 * Picks the first screen at launch. If a token is stored in the "login_data" preferences, it
 * refreshes the session through the API, saves the returned login fields and then opens
 * MainActivity. Otherwise it opens MainActivity directly through delayLaunch. initActivity must
 * assign sp before refreshToken reads it, and it also sets up the status bar with ImmersionBar.
 */
package com.bradevik.electInvoice.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseActivity
import com.bradevik.electInvoice.base.delayLaunch
import com.bradevik.electInvoice.databinding.ActivitySplashBinding
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private lateinit var immersionBar: ImmersionBar

    /**
     * Assigned at the start of initActivity and written by refreshToken's collector, so it must be
     * set before that method runs.
     */
    lateinit var sp: SharedPreferences
    override fun initActivity(savedInstanceState: Bundle?) {
        sp = getSharedPreferences("login_data", Context.MODE_PRIVATE)

        // A missing token reads as the empty default, so absent and empty tokens both take the
        // logged-out branch.
        if (sp.getString(PreferenceKey.TOKEN, "") != "") {//Token存在
            Log.d(loggerTag, "用户数据存在")

            refreshToken(sp.getString(PreferenceKey.REFRESH_TOKEN, "") ?: "")

        } else {
            Log.d(loggerTag, "用户数据不存在")

            delayLaunch(this,1500) {

                startActivity<MainActivity>()
                finish()
            }
        }



        immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(R.id.imv_splash).statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun transparentStatusBar() {
    }

    fun refreshToken(refreshToken:String){
        launch {
            // If the call throws, HttpUtil.catchException receives the error and the collector
            // below never runs, so this path does not reach MainActivity.
            flow {
                // The API call runs on the IO dispatcher, and the flow emits its single result.
                val productsList = withContext(Dispatchers.IO) {
                    RetrofitManager.apiService.refreshToken(refreshToken)
                }

                emit(productsList)
            }
                .catch { exception ->
                    HttpUtil.catchException(exception, this@SplashActivity)
                }
                .collectLatest { value ->

                    Log.d(loggerTag, "刷新Token")


                    var editor = sp.edit()

                    editor.putString(PreferenceKey.COMPANY_ID,value.companyId.toString())
                    editor.putString(PreferenceKey.TOKEN,value.token)
                    editor.putString(PreferenceKey.REFRESH_TOKEN,value.refreshToken)
                    editor.putInt(PreferenceKey.USER_ID,value.id)
                    // ROLES is rewritten only for a non-empty list, so a null or empty list leaves
                    // any earlier value in place.
                    if ((value.roles?.size ?: 0) > 0)
                    {
                        var rolesStr = Gson().toJson(value.roles)
                        editor.putString(PreferenceKey.ROLES,rolesStr)
                    }
                    // A null orgId is stored as -1.
                    editor.putInt(PreferenceKey.ORG_ID,value.orgId ?: -1)
                    editor.putString(PreferenceKey.PHONE_NO,value.phoneNo)
                    editor.putString(PreferenceKey.USER_NAME,value.name)
                    editor.putString(PreferenceKey.COMPANY_NAME,value.companyName)

                    value?.let {
                        var entityStr = Gson().toJson(value)
                        editor.putString(PreferenceKey.LOGIN_INFO,entityStr)
                        Log.d(loggerTag, "存储登录的数据结构JSON")
                    }



                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply()

                    Log.d(loggerTag, "更新sp=$value")

                    // Navigation is scheduled only after the new session values are saved.
                    delayLaunch(this,1500) {

                        startActivity<MainActivity>()
                        finish()
                    }
                }

        }
    }
}
