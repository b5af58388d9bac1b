/*
 * Installs a single-tap action on a ClickCallback that builds a Bundle with scan type 2 and a role
 * code, attaches it to an Intent for CaptureActivity, and starts that activity from the fragment
 * for a result.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.util.device.CaptureActivity
import kotlin.jvm.internal.Ref

internal class CarScanTapHandler(
    private val fragment: TransportSignFragment,
    private val dataBindingView: Ref.ObjectRef<*>,
    private val dialog: AlertDialog
): (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            Log.d(fragment.loggerTag, "跳转到车牌扫描")
            val bundle = Bundle()
            val intent = Intent(fragment.activity, CaptureActivity::class.java)
            bundle.putInt("type", 2)
            bundle.putInt(
                "roleType",
                if (fragment.mViewModel.isDriver.value == true) 0 else {
                    if (fragment.mViewModel.isSigner.value == true) 1 else {
                        0
                    }
                }
            )
            intent.putExtras(bundle)
            // The scan result comes back to the fragment's onActivityResult under request code 0.
            fragment.startActivityForResult(intent, 0)
        }
    }
}
