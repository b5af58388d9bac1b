/*
 * Installs a SignClickAction, bound to this fragment holder, as the callback's single-tap handler.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

class SignClickInit(val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {
    override fun invoke(callback: ClickCallback) {
        callback.singleTap = SignClickAction(this)
    }
}
