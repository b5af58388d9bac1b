/*
 * Click setup that gives a ClickCallback a single tap that dismisses UnloadSettingFragment's
 * mDialog.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.base.ClickCallback
import kotlin.jvm.internal.Lambda

/**
 * Fragment is internal so the single-tap action built here can reach its dialog.
 */
internal class CargoTypeDismissClickHandler constructor(
    internal val fragment: UnloadSettingFragment,
    private val tag: String,
    private val index: Int
) : Lambda<Unit>(1), (ClickCallback) -> Unit
{
    // Each invoke sets the callback's single tap to a new action tied to this handler.
    override operator fun invoke(callback: ClickCallback)
    {
        val action = CargoTypeDismissClickAction(this)
        callback.setSingleTap(action)
    }
}
