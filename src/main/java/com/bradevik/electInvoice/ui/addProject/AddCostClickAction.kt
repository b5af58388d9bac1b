/*
 * Click handler that appends an empty cost row to the fragment's goods list and refreshes the
 * list.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.entity.ProjectCost

import java.util.ArrayList

class AddCostClickAction(private val parent: AddCostClickInit) :
    () -> Unit {
    override fun invoke() {
        parent.fragment.mGoodsAdapter.mData?.add(
            ProjectCost(
                typeList = ArrayList()
            )
        )
        // The new row sits at the last index, which is size minus one.
        parent.fragment.mGoodsAdapter.notifyItemInserted(parent.fragment.mGoodsAdapter.mData?.size!! - 1)
    }
}
