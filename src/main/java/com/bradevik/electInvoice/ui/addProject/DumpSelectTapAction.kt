/*
 * Tap handler that opens the dump-site picker. It sets needFocus in the shared view model and
 * hides the keyboard. It then navigates to the dump fragment with type "0" in the arguments.
 */
package com.bradevik.electInvoice.ui.addProject

import android.os.Bundle
import android.util.Log

import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R

internal class DumpSelectTapAction(private val fragment: AddProjectFragment) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("type", "0")//0:是土场
        Log.d(fragment.loggerTag, "跳转到土场选择")
        fragment.mAppViewModel.needFocus.value = true
        fragment.hideInput()
        fragment.findNavController()
            .navigate(R.id.action_addProjectFragment_to_dumpFragment, bundle)
    }

}
