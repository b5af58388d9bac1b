/*
 * Invoked with a ClickCallback, it sets a single-tap action that calls onSuccess on
 * WebViewUtil.mSelectCompany, if set, and closes the dialog.
 */
package com.bradevik.electInvoice.util

import android.app.AlertDialog
import com.bradevik.electInvoice.base.ClickCallback

class DeleteMainCompanyConfirm(val companyName: String, val dialog: AlertDialog?) :
    (ClickCallback) -> Unit {
    override fun invoke(it: ClickCallback) {
        it.setSingleTap {
            WebViewUtil.mSelectCompany?.onSuccess()
            dialog?.dismiss()
        }
    }

}
