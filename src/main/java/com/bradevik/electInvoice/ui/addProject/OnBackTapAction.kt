/*
 * Back-tap handler. It hides the keyboard, clears shouldShow and pops the back stack. It then
 * requests a refresh of the out list when the type is 1, and of the in list for any other type.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.navigation.fragment.findNavController

internal class OnBackTapAction(private val fragment: AddProjectFragment) : () -> Unit {

    override fun invoke() {
        fragment.hideInput()
        fragment.mAppViewModel.shouldShow.value = false
        fragment.findNavController().popBackStack()
        if (fragment.type == 1) {
            fragment.mAppViewModel.updateOutList.postValue(true)
        } else {
            fragment.mAppViewModel.updateInList.postValue(true)
        }

    }


}
