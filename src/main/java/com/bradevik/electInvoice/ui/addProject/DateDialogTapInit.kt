/*
 * First step of a two-stage click setup; the action it installs later reads fragment back from
 * this object.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.base.ClickCallback

/**
 * Sets a new DateDialogTapAction as the callback's single-tap handler, passing this object.
 */
class DateDialogTapInit(val fragment: AddProjectFragment) :
    (ClickCallback) -> Unit {
    override fun invoke(callback: ClickCallback) {
        callback.singleTap = DateDialogTapAction(this)
    }
}
