/*
 * Packs the current project details into a parcelable ProjectInfo and navigates with it to the
 * schedule screen, hiding the keyboard first.
 */
package com.bradevik.electInvoice.ui.addProject

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.ProjectInfo

class NextClickAction(private val parent: NextClickInit) :
    () -> Unit {
    override fun invoke() {
        // In add mode projectPlan is null; any other mode passes the view model's plan.
        val bundle = Bundle().apply {
            // Null site and project names become empty strings, and companyName is always empty.
            // Dump points pass through the fragment's simplify step before packing.
            putParcelable(
                "projectInfo", ProjectInfo(
                    siteName = parent.fragment.mAppViewModel.siteName?.value ?: "",
                    projectType = parent.fragment.type,
                    projectName = parent.fragment.mAppViewModel.projectName?.value ?: "",
                    companyId = ConfigConstant.compId,
                    companyName = "",
                    dumpPointList = parent.fragment.simplifyDumpPointsInfo( parent.fragment.mAppViewModel.dumpPoints?.value),
                    projectPlan = if (parent.fragment.mode != "add") parent.fragment.mAppViewModel.projectPlan?.value else null
                )
            )
        }
        parent.fragment.hideInput()
        parent.fragment.findNavController().navigate(
            R.id.action_addProjectFragment_to_scheduleFragment,
            bundle
        )
    }
}
