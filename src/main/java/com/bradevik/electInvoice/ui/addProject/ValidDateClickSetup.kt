/*
 * Sets a single-tap handler that opens the fragment's valid-date dialog, passing the currently
 * shown validity text under the validPeriod key and a listener that takes the chosen start and end
 * dates.
 */
package com.bradevik.electInvoice.ui.addProject

import android.os.Bundle
import com.bradevik.electInvoice.base.ClickCallback

internal class ValidDateClickSetup(
    private val addProjectFragment: AddProjectFragment
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        // Arguments and onSelectedListener are set again on every tap before showing under the tag
        // valid_date; when mBinding or its text is null, toString gives the string "null" as
        // validPeriod.
        clickCallback.singleTap = {
            // 有效期选择dialog
            val validDialog = addProjectFragment.validDialog
            val bundle = Bundle()
            bundle.putString("validPeriod", addProjectFragment.mBinding?.tvSiteFillValidDateValue?.text.toString())
            validDialog.arguments = bundle
            validDialog.onSelectedListener =
                createValidDateSelectedListener(validDialog, addProjectFragment)
            validDialog.showAllowStateLoss(
                addProjectFragment.childFragmentManager,
                "valid_date"
            )
        }
    }
}

/**
 * The listener the valid-date dialog calls with its start and end date; DateRangeAction stores
 * them in the fragment's shared view model.
 */
internal fun createValidDateSelectedListener(
    validDialog: ValidDateDialogFragment,
    addProjectFragment: AddProjectFragment
): (String, String) -> Unit =
    DateRangeAction(validDialog, DateDialogTapAction(DateDialogTapInit(addProjectFragment)))
