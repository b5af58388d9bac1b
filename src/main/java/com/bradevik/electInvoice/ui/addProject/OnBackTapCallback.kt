/*
 * Sets an OnBackTapAction for this fragment as the singleTap of the ClickCallback it receives, so
 * tapping leaves the screen.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

internal class OnBackTapCallback(private val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {

    /**
     * Click the back button
     */
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = OnBackTapAction(fragment)
    }

}
