/*
 * Lists ProjectItem rows with 1-based numbering, and each row holds a nested CostAdapter built
 * from its costList. update replaces the data and dispatches a diff from OutDumpDiffUtil against
 * the previous list.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemOutDumpBinding
import com.bradevik.electInvoice.entity.ProjectItem

class OutDumpAdapter : BaseRecyclerAdapter<ProjectItem>(null) {
    override fun ProjectItem.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        (holder.binding as ItemOutDumpBinding).also { binding ->
            binding.data = this
            binding.index = position + 1
            // Each bind creates a new CostAdapter, so its update diffs against an empty list and
            // inserts every cost.
            val adapter = CostAdapter()
            binding.costAdapter = adapter
            adapter.update(costList)
            // The divider is hidden only on the last row. With itemCount 3, positions 0 and 1 show
            // it and position 2 does not.
            binding.isDividerShow = position != itemCount - 1
        }
    }

    fun update(newData: List<ProjectItem>?) {
        val diffResult = DiffUtil.calculateDiff(OutDumpDiffUtil(newData, adapterData), true)
        mData = (mData ?: mutableListOf()).apply {
            clear()
            addAll(newData ?: listOf())
        }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_out_dump
}
