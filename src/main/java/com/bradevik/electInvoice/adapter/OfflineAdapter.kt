/*
 * Shows offline items in a RecyclerView, binding each OfflineItem into the offline_item layout.
 * update swaps in a new list and uses the nested DiffUtil callback, which matches rows by
 * offlineId, to report changes.
 */
package com.bradevik.electInvoice.adapter

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.OfflineItemBinding
import com.bradevik.electInvoice.entity.OfflineItem

/**
 * 未同步电子票据的列表项
 */
class OfflineAdapter : BaseRecyclerAdapter<OfflineItem>(null) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.offline_item
    }

    override fun OfflineItem.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        (holder.binding as OfflineItemBinding).item = this
    }

    fun update(newData: List<OfflineItem>) {
        // 使用 DiffUtil计算新旧数据的差异
        val diffUtil = DiffUtil.calculateDiff(OfflineDiffUtil(newData, adapterData), true)

        // 拿到一个可变的 mData
        var temp = mData ?: mutableListOf()

        Log.d(loggerTag, "更新过来的离线数据=$newData")
        // 清空temp数组中的内容，使用新的数据填充
        temp.clear()
        temp.addAll(newData)
        mData = temp

        diffUtil.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    class OfflineDiffUtil(private val newData: List<OfflineItem>?, private val oldData: List<OfflineItem>?) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldData?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newData?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match only by offlineId; a null or empty list on either side matches nothing.
            return if (!newData.isNullOrEmpty() && !oldData.isNullOrEmpty()) newData[newItemPosition].offlineId == oldData[oldItemPosition].offlineId else false

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (!newData.isNullOrEmpty() && !oldData.isNullOrEmpty()) newData[newItemPosition].offlineId == oldData[oldItemPosition].offlineId else false

        }

    }
}
