/*
 * Sets a DumpSelectTapAction for this fragment as the singleTap of the ClickCallback it receives,
 * so tapping opens the dump picker.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

internal class DumpSelectTapCallback(private val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {

    /**
     * 点击土场选择
     */
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = DumpSelectTapAction(fragment)
    }

}
