/*
 * Sets up a ClickCallback so that a single tap calls the fragment's addItem. The handler is
 * applied to the callback as a function.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.entity.EarthSiteBean

class AddItemClickHandler(
    private val fragment: UnloadSettingFragment,
    private val dumpSiteBean: EarthSiteBean
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            fragment.addItem()
        }
    }
}
