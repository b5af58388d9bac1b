/*
 * Tap handler that opens the site picker. It sets needFocus in the shared view model and hides the
 * keyboard, then navigates to the site fragment with no arguments.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R

internal class SiteSelectTapAction(private val fragment: AddProjectFragment) : () -> Unit {

    override fun invoke() {
        Log.d(fragment.loggerTag, "跳转到工地选择")
        fragment.mAppViewModel.needFocus.value = true
        fragment.hideInput()
        fragment.findNavController().navigate(R.id.action_addProjectFragment_to_siteFragment)
    }

}
