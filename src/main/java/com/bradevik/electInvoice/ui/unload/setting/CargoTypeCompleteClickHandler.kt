/*
 * Click setup that installs a CargoTypeCompleteClickAction, carrying fragment, tag and index, as a
 * ClickCallback's single tap.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.base.ClickCallback
import kotlin.jvm.internal.Lambda

/**
 * Function of arity 1: takes a ClickCallback and registers a single-tap action on it.
 */
internal class CargoTypeCompleteClickHandler constructor(
    internal val fragment: UnloadSettingFragment,
    internal val tag: String,
    internal val index: Int
) : Lambda<Unit>(1), (ClickCallback) -> Unit
{
    override operator fun invoke(callback: ClickCallback)
    {
        // The action keeps this handler rather than copies, and reads the three fields only when
        // tapped.
        val action = CargoTypeCompleteClickAction(this)
        callback.setSingleTap(action)
    }
}
