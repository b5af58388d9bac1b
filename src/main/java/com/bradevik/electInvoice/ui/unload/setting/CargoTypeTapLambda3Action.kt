package com.bradevik.electInvoice.ui.unload.setting

import android.app.AlertDialog
import kotlin.jvm.internal.Lambda

internal class CargoTypeTapLambda3Action constructor(
    private val lambda: CargoTypeTapLambda3
) : Lambda<Unit>(0), () -> Unit
{
    override operator fun invoke()
    {
        // With no dialog set, the tap does nothing.
        val dialog: AlertDialog? = lambda.fragment.mDialog
        dialog?.dismiss()
    }
}
