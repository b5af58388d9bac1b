/*
 * Tap action that runs CargoTypeDialogConfirmAction with the fragment, tag and index held by its
 * handler.
 */
package com.bradevik.electInvoice.ui.unload.setting

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0, matching its no-argument invoke.
 */
internal class CargoTypeCompleteClickAction constructor(
    private val lambda: CargoTypeCompleteClickHandler
) : Lambda<Unit>(0), () -> Unit
{
    override operator fun invoke()
    {
        // The dialog's complete tap: the checked cargo types go to the row at index, keyed by tag.
        CargoTypeDialogConfirmAction(lambda.fragment, lambda.tag, lambda.index).invoke()
    }
}
