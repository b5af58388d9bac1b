/*
 * Stores and reads four string settings through the util saveString and getString helpers, split
 * across two preference files: user id and company id go to the user file, vehicle type and config
 * sign go to the global config file. Each getter must read the same file and key its saver wrote,
 * so moving a key to another file loses values already saved.
 */
package com.bradevik.electInvoice.data

import android.content.Context
import com.bradevik.electInvoice.util.getString
import com.bradevik.electInvoice.util.saveString

object PreferencesHelper {

    const val SP_NAME_USER = "sp.name.user"

    const val KEY_NAME_USER_ID = "key.name.user.id"

    const val KEY_NAME_COMPANY_ID = "key.name.company.id"

    const val KEY_NAME_VEHICLE_TYPE = "key.name.vehicle.type"

    /**
     * Kept apart from SP_NAME_USER, so these values live in a different file from the user id and
     * company id.
     */
    const val SP_NAME_GLOBAL_CONFIG = "sp.name.global.config"

    const val KEY_NAME_CONFIG_SIGN = "key.name.vehicle.config.sign"

    fun saveUserId(context: Context, id: String) {
        saveString(context, SP_NAME_USER, KEY_NAME_USER_ID, id)
    }

    fun getUserId(context: Context): String {
        return getString(context, SP_NAME_USER, KEY_NAME_USER_ID)
    }

    fun saveCompanyId(context: Context, id: String) {
        saveString(context, SP_NAME_USER, KEY_NAME_COMPANY_ID, id)
    }

    fun getCompanyId(context: Context): String {
        return getString(context, SP_NAME_USER, KEY_NAME_COMPANY_ID)
    }

    fun saveVehicleType(context: Context, type: String) {
        saveString(context, SP_NAME_GLOBAL_CONFIG, KEY_NAME_VEHICLE_TYPE, type)
    }

    fun getVehicleType(context: Context): String {
        return getString(context, SP_NAME_GLOBAL_CONFIG, KEY_NAME_VEHICLE_TYPE)
    }

    fun saveConfigSign(context: Context, sign: String) {
        saveString(context, SP_NAME_GLOBAL_CONFIG, KEY_NAME_CONFIG_SIGN, sign)
    }

    fun getConfigSign(context: Context): String {
        return getString(context, SP_NAME_GLOBAL_CONFIG, KEY_NAME_CONFIG_SIGN)
    }
}
