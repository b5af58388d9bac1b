/*
 * A single tap opens dumpFragment through the action from the unload settings screen. It passes
 * type "1" and from "unload" as string arguments.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.entity.EarthSiteBean

class DumpPointSelectClickHandler(
    private val fragment: UnloadSettingFragment,
    private val dumpSiteBean: EarthSiteBean
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            // The destination receives these values under the keys type and from, so changing
            // either key or value changes what that screen is given.
            val bundle = Bundle()
            bundle.putString("type", "1")
            bundle.putString("from", "unload")
            fragment.findNavController()
                .navigate(R.id.action_unloadSettingFragment_to_dumpFragment, bundle)
        }
    }
}
