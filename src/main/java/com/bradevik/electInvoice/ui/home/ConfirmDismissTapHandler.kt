/*
 * Installs a single-tap action that closes the given dialog; when the dialog is null the tap does
 * nothing at all.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.entity.CarInfo

internal class ConfirmDismissTapHandler(
    private val fragment: TransportSignFragment,
    private val carInfo: CarInfo,
    private val dialog: AlertDialog?
): (ClickCallback)-> Unit{
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            dialog?.dismiss()
        }
    }


}
