/*
 * Handles a single tap on the back control of the unload settings screen. It either asks the
 * fragment to confirm leaving or navigates up.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.entity.EarthSiteBean

class BackClickHandler(
    private val fragment: UnloadSettingFragment,
    private val dumpSiteBean: EarthSiteBean
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            // When fromMap is set, leaving goes through the fragment's confirmation dialog.
            // Otherwise the screen pops at once.
            if (fragment.fromMap) {
                fragment.showBackConfirmDialog()
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
