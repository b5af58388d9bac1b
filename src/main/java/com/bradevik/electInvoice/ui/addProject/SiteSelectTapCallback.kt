/*
 * Sets a SiteSelectTapAction for this fragment as the singleTap of the ClickCallback it receives,
 * so tapping opens the site picker.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

internal class SiteSelectTapCallback(private val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {

    /**
     * 点击工地选择
     */
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = SiteSelectTapAction(fragment)
    }

}
