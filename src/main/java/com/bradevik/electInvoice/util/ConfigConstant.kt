/*
 * Holds app-wide settings: the server base URL, and login values read from private shared
 * preferences.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.content.SharedPreferences
import com.bradevik.electInvoice.EIApplication

object ConfigConstant {

    val BASE_URL: String = System.getProperty("electInvoice.baseUrl", "http://203.0.113.10/")
    const val APP_SP = "app_data"
    const val LOGIN_SP = "login_data"

     val sp: SharedPreferences = EIApplication.instance.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE)

     /**
      * Read once when the object loads, so a later login does not change it, unlike the getters
      * below, which reread preferences on each access.
      */
     var userId =  sp.getInt(PreferenceKey.USER_ID,0).toString()

     var companyId = compId

     var STATUS_BAR_HEIGHT = 0

     // The tenant a site is filed under is the company the user works for.
     val tenantId: String get() = compId

    /**
     * Returns an empty string when no company is stored, never null.
     */
    val compId: String get(){

       return sp.getString(PreferenceKey.COMPANY_ID,"")?:""

    }


    val userId_2: Int get(){

       return sp.getInt(PreferenceKey.USER_ID,0)

    }
    val userName: String get(){

        return sp.getString(PreferenceKey.USER_NAME,"")?:""

    }


}
