/*
 * Single-tap action that shows the fragment's shared validDialog under the tag valid_date.
 */
package com.bradevik.electInvoice.ui.addProject

/**
 * Opens the valid-date dialog; the chosen range goes to DateRangeAction, which reaches the fragment
 * through this action's parent.
 */
class DateDialogTapAction(val parent: DateDialogTapInit) :
    () -> Unit {
    override fun invoke() {
        val validDialog = parent.fragment.validDialog
        // The listener is replaced on every tap before showing, so results always go to the newest
        // action.
        validDialog.onSelectedListener = DateRangeAction(validDialog, this)
        validDialog.showAllowStateLoss(parent.fragment.childFragmentManager, "valid_date")
    }
}
