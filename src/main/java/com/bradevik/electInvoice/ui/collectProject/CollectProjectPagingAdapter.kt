/*
 * Binds collected-project results into item_collected_project rows of a paging list. Each row
 * receives the whole result object as its binding data. The base adapter does the rest, using the
 * diff callback, the layout id and setVariable.
 */
package com.bradevik.electInvoice.ui.collectProject

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BasePagingDataAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemCollectedProjectBinding
import com.bradevik.electInvoice.entity.CollectProjectResult

class CollectProjectPagingAdapter : BasePagingDataAdapter<CollectProjectResult, ItemCollectedProjectBinding>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CollectProjectResult>() {
            // A matching id marks the same row, so a changed item is updated in place instead of
            // being removed and re-added.
            override fun areItemsTheSame(
                oldItem: CollectProjectResult,
                newItem: CollectProjectResult
            ) =
               oldItem.id== newItem.id

            // Relies on the result type's equals to detect changed content.
            override fun areContentsTheSame(
                oldItem: CollectProjectResult,
                newItem: CollectProjectResult
            ) = oldItem == newItem
        }
    }

    override fun setVariable(
        data: CollectProjectResult,
        position: Int,
        holder: BaseViewHolder<ItemCollectedProjectBinding>
    ) {
        holder.binding.data = data
    }

    override fun getLayoutId(): Int = R.layout.item_collected_project
}
