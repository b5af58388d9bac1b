/*
 * Installs a singleTap handler on the given ClickCallback that calls the add-project fragment's
 * hideInput and then navigates from it to the remark fragment with an empty Bundle.
 */
package com.bradevik.electInvoice.ui.addProject

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback

internal class AddRemarkClickSetup(
    private val addProjectFragment: AddProjectFragment
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        // Assigning singleTap replaces any handler set on this callback before.
        clickCallback.singleTap = {
            // 备注跳转
            val bundle = Bundle()
            addProjectFragment.hideInput()
            addProjectFragment.findNavController()
                .navigate(R.id.action_addProjectFragment_to_addRemarkFragment, bundle)
        }
    }
}
