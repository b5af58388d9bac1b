/*
 * Refreshes the login token through the API and saves the returned login details to shared
 * preferences, then asks for the login menu.
 */
package com.bradevik.electInvoice.ui.home

import android.util.Log
import com.google.gson.Gson
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 刷新Token
 * @param refreshToken String
 */
suspend fun TransportSignFragment.refreshTokenData(refreshToken: String) {

    flow {

        // The request runs on the IO dispatcher, and the flow emits its single result.
        val czResult = withContext(Dispatchers.IO) {
            RetrofitManager.getApiService().refreshToken(refreshToken)
        }

        emit(czResult)

    }.catch {

        // A failed request goes to HttpUtil.catchException and nothing is collected, so
        // preferences stay unchanged and getLoginMenu is not called.
        HttpUtil.catchException(it, context)

    }.collectLatest {

        Log.d(loggerTag, "刷新Token")

        //存储信息
        val editor = sp.edit()
        editor.putString(PreferenceKey.COMPANY_ID, it.companyId.toString())
        editor.putString(PreferenceKey.TOKEN, it.token)
        editor.putString(PreferenceKey.REFRESH_TOKEN, it.refreshToken)
        editor.putInt(PreferenceKey.USER_ID, it.id)

        // Menus and roles are saved as JSON only when present, and roles also need at least one
        // entry. Otherwise the earlier stored value is left as it is.
        if (it.menus != null) {
            val menu = Gson().toJson(it.menus)
            editor.putString(PreferenceKey.LOGIN_MENUS, menu)
        }

        if (it.roles != null && it.roles.size > 0) {
            val rolesList = Gson().toJson(it.roles)
            editor.putString(PreferenceKey.ROLES, rolesList)
        }

        // A null orgId is stored as -1.
        editor.putInt(PreferenceKey.ORG_ID, it.orgId ?: -1)
        editor.putString(PreferenceKey.PHONE_NO, it.phoneNo)
        editor.putString(PreferenceKey.USER_NAME, it.name)
        editor.putString(PreferenceKey.COMPANY_NAME, it.companyName)


        val test = Gson().toJson(it)
        editor.putString(PreferenceKey.LOGIN_INFO, test)

        // commit writes synchronously, so all values are saved before getLoginMenu is called.
        editor.commit()

        //去获取菜单
        getLoginMenu()
    }
}
