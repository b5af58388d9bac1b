package com.bradevik.electInvoice.util

import android.content.Context
import android.content.SharedPreferences
import com.bradevik.electInvoice.EIApplication

object ConfigConstant {

    const val BASE_URL = "http://203.0.113.10/"
    const val APP_SP = "app_data"
    const val LOGIN_SP = "login_data"

     val sp: SharedPreferences = EIApplication.instance.getSharedPreferences(LOGIN_SP, Context.MODE_PRIVATE)

     var userId =  sp.getInt(PreferenceKey.USER_ID,0).toString()

     var companyId = getCompId()

     var STATUS_BAR_HEIGHT = 0

    fun getCompId(): String{

       return sp.getString(PreferenceKey.COMPANY_ID,"")?:""

    }


    fun getUserId_2(): Int{

       return sp.getInt(PreferenceKey.USER_ID,0)

    }
    fun getUserName(): String{

        return sp.getString(PreferenceKey.USER_NAME,"")?:""

    }


}
