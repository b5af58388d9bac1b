/*
 * Invoked with a ClickCallback, it registers a single-tap action that navigates to
 * R.id.chooseIdentityFragment through the activity's navigation host and then dismisses the
 * dialog.
 */
package com.bradevik.electInvoice.util

import android.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback

class DeleteMainCompanyNavigate(val companyName: String, val dialog: AlertDialog?) :
    (ClickCallback) -> Unit {
    override fun invoke(it: ClickCallback) {
        it.setSingleTap {
            // The host is looked up at tap time, so WebViewUtil.activity must already hold an
            // activity with R.id.nav_fragment by then.
            val navHostFragment =
                WebViewUtil.activity?.supportFragmentManager?.findFragmentById(R.id.nav_fragment) as NavHostFragment
            navHostFragment.navController.navigate(R.id.chooseIdentityFragment)
            dialog?.dismiss()
        }
    }

}
