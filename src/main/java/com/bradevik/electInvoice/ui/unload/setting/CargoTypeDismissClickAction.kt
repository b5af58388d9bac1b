/*
 * Tap action that dismisses the fragment's mDialog.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.app.AlertDialog
import kotlin.jvm.internal.Lambda

internal class CargoTypeDismissClickAction constructor(
    private val lambda: CargoTypeDismissClickHandler
) : Lambda<Unit>(0), () -> Unit
{
    // mDialog is read at tap time, so the dialog current then is the one dismissed.
    override operator fun invoke()
    {
        // With no dialog set, the tap does nothing.
        val dialog: AlertDialog? = lambda.fragment.mDialog
        dialog?.dismiss()
    }
}
