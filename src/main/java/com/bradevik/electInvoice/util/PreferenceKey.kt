/*
 * Collects the string keys, reached through the companion object, that name stored values. These
 * include tokens, user and company details, Bluetooth device info, roles, menus and first-run
 * flags.
 */
package com.bradevik.electInvoice.util

class PreferenceKey {
    companion object {
        /**
         * Changing any of these strings makes values saved under the old key unreachable.
         */
        val TOKEN = "token"
        val LOGIN_INFO = "login_info"
        val REFRESH_TOKEN = "refresh_token"
        val USER_ID = "userid"
        val COMPANY_NAME = "company_name"
        val COMPANY_ID = "company_id"
        val PHONE_NO = "phone_no"
        val USER_NAME = "user_name"
        val BLUETOOTH_NAME = "bluetooth_name"
        val BLUETOOTH_MAC_ADDRESS = "bluetooth_mac_address"
        val ROLES = "roles"
        val ROLE_NAME = "role_name"
        val ORG_ID = "org_id"
        val UPDATE_DOWNLOAD_ID = "update_download_id"
        val CURRENT_ROLE = "current_role"
        val LOGIN_MENUS = "login_menus"

        /**
         * These keys name the boolean-style flags for first sign, first driver, first install and
         * login state.
         */
        val isFirstSign = "is_first_sign"
        val isFirstDriver = "is_first_driver"
        val isFirstInstall = "is_first_install"
        val HAS_LOGIN = "has_login"
    }
}
