/*
 * Mirrors a checkbox's state into the binding's arrangeVisible flag and into the shared manualSign
 * value, as 1 when checked and 0 when not.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log
import android.widget.CompoundButton
import com.bradevik.electInvoice.databinding.FragmentAddProjectBinding

internal class ManualSignCheckedListener(
    private val binding: FragmentAddProjectBinding,
    private val fragment: AddProjectFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.arrangeVisible = isChecked
        if (isChecked) {
            fragment.mAppViewModel.manualSign.postValue(1)
        } else {
            fragment.mAppViewModel.manualSign.postValue(0)
        }
        // postValue applies later on the main thread, so this log can still show the previous
        // value.
        Log.d(fragment.loggerTag, "manualSign: ${fragment.mAppViewModel.manualSign.value}")
    }
}
