/*
 * Shows BillProject rows in the bill_item layout for paged lists. DiffUtil treats two rows as the
 * same item when their ids match and redraws them when equals reports a difference. setVariable
 * hands the row to the binding and fills in the sign-state text from the row's billOperateType.
 */
package com.bradevik.electInvoice.ui.sign

import android.util.Log
import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BasePagingDataAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.BillItemBinding
import com.bradevik.electInvoice.entity.BillProject

class SignProjectPagingAdapter : BasePagingDataAdapter<BillProject, BillItemBinding>(DIFF_CALLBACK) {
    companion object {
        /**
         * Comparing ids first lets a row whose fields changed be updated in place instead of being
         * removed and re-inserted.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<BillProject> =
            object : DiffUtil.ItemCallback<BillProject>() {
                override fun areItemsTheSame(oldItem: BillProject, newItem: BillProject): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: BillProject,
                    newItem: BillProject
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    // 在onBindViewHolder中自定义视图
    override fun setVariable(
        data: BillProject,
        position: Int,
        holder: BaseViewHolder<BillItemBinding>
    ) {
        val binding = holder.binding
        Log.d(loggerTag, "SignProjectPagingAdapter $position ${data.id} ${data.name}")
        // 根据数据设置视图
        binding.item = data
        // 设置签认状态
        holder.binding.tvSignState.text = binding.item?.billOperate?.billOperateType?.let { x ->
            when (x) {
                "1" -> "已签认"
                "2" -> "已修改"
                "3" -> "已打印"
                else -> "--"
            }
        } ?: "--"
    }

    override fun getLayoutId(): Int {
        return R.layout.bill_item
    }


}
