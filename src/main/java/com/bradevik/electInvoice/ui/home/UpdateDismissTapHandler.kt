/*
 * Installs a single-tap action that closes the update dialog when it is not null; the version
 * details passed in do not change what the tap does.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import com.bradevik.electInvoice.base.ClickCallback

internal class UpdateDismissTapHandler(
    private val fragment: TransportSignFragment,
    private val versionName: String,
    private val updateContent: String,
    private val isForce: Boolean,
    private val path: String,
    private val dialog: AlertDialog?): (ClickCallback)-> Unit{
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
               dialog?.dismiss()
            }
        }
}
