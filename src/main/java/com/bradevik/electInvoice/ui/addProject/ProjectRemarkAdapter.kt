/*
 * Shows ProjectRemark rows with item_project_remark and binds each remark to its row. update swaps
 * in a new list and lets DiffUtil send only the needed insert, remove, move and change events.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemProjectRemarkBinding
import com.bradevik.electInvoice.entity.ProjectRemark

class ProjectRemarkAdapter: BaseRecyclerAdapter<ProjectRemark>(null) {
    override fun getLayoutId(viewType: Int): Int= R.layout.item_project_remark

    override fun ProjectRemark.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        (holder.binding as ItemProjectRemarkBinding).data = this
    }

    fun update(newData: List<ProjectRemark>?) {
        // The diff, with move detection on, is computed before mData is changed, so it compares
        // against the rows the adapter currently holds.
        val reorderDiff = DiffUtil.calculateDiff(ProjectRemarkDiffUtil(newData, adapterData), true)
        // Reuses the existing list object when there is one. A null newData leaves it empty.
        val preData = mData ?: arrayListOf()
        preData.clear()
        newData?.let { preData.addAll(it) }
        mData = preData
        // Dispatched only after mData holds the new rows, so any rebinding it triggers reads the
        // new data.
        reorderDiff.dispatchUpdatesTo(this)
    }
}
