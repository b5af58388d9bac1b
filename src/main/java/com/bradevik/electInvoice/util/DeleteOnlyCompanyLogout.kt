/*
 * Invoked with a ClickCallback, it registers a single-tap logout. The tap wipes the saved login
 * preferences and all WebView web storage. It then navigates to R.id.startFragment and closes the
 * dialog.
 */
package com.bradevik.electInvoice.util

import android.app.AlertDialog
import android.content.Context
import android.webkit.WebStorage
import androidx.navigation.fragment.NavHostFragment
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback

class DeleteOnlyCompanyLogout(val companyName: String, val dialog: AlertDialog?) :
    (ClickCallback) -> Unit {
    override fun invoke(it: ClickCallback) {
        it.setSingleTap {
            // 清除登录信息
            val sharedPreferences =
                EIApplication.instance?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
            // The null-safe calls make the clearing skip silently when EIApplication.instance is
            // null.
            val edit = sharedPreferences?.edit()
            // clear() followed by apply() removes every key in login_data, and apply() writes to
            // disk asynchronously.
            edit?.clear()
            edit?.apply()
            //清除webView缓存
            WebStorage.getInstance().deleteAllData()

            //退出登录
            val navHostFragment =
                WebViewUtil.activity?.supportFragmentManager?.findFragmentById(R.id.nav_fragment) as NavHostFragment
            // Both stores are cleared before this navigation, within the same tap.
            navHostFragment.navController.navigate(R.id.startFragment)
            dialog?.dismiss()
        }
    }

}
