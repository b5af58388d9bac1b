/*
 * Receives the start and end dates picked in the valid-date dialog and stores them in the
 * fragment's view model.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import com.bradevik.electInvoice.util.DateUtil

class DateRangeAction(private val dialog: ValidDateDialogFragment,private val parent: DateDialogTapAction) :
    (String, String) -> Unit {
    override fun invoke(startDate: String, endDate: String) {
        // The stored dates are converted with nyrToYmd, while validPeriod keeps the raw strings
        // joined by " - ".
        parent.parent.fragment.mAppViewModel.effectiveFrom.value = DateUtil.nyrToYmd(startDate)
        parent.parent.fragment.mAppViewModel.effectiveEnd.value = DateUtil.nyrToYmd(endDate)
        Log.d(dialog.loggerTag, "${DateUtil.nyrToYmd(startDate)}, ${DateUtil.nyrToYmd(endDate)}")
        parent.parent.fragment.mAppViewModel.validPeriod.value = "$startDate - $endDate"
    }
}
