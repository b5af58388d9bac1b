/*
 * Installs a DumpClickAction, bound to this fragment holder, as the callback's single-tap handler.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

class DumpClickInit(val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {
    override fun invoke(callback: ClickCallback) {
        callback.singleTap = DumpClickAction(this)
    }
}
