/*
 * Binds paged ApplyRecordBean items to the item_apply_record layout, giving each row one
 * pending-review message that names the record's company. The DiffUtil callback lets the paging
 * adapter tell added, removed and changed rows apart when a new page list arrives.
 */
package com.bradevik.electInvoice.ui.start

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BasePagingDataAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemApplyRecordBinding
import com.bradevik.electInvoice.entity.ApplyRecordBean

class ApplyRecordPagingAdapter : BasePagingDataAdapter<ApplyRecordBean, ItemApplyRecordBinding>(
    DIFF_CALLBACK
) {

    override fun getLayoutId(): Int {
        return R.layout.item_apply_record
    }

    override fun setVariable(
        data: ApplyRecordBean,
        position: Int,
        holder: BaseViewHolder<ItemApplyRecordBinding>
    ) {
        holder.binding.tipContent = "您加入 ${data.companyName} 的申请，正在审核中，请耐心等待!"
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ApplyRecordBean>() {
            override fun areItemsTheSame(
                oldItem: ApplyRecordBean,
                newItem: ApplyRecordBean
            ): Boolean {
                // Identity is the id alone, so two records with the same id are one row even if
                // other fields differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ApplyRecordBean,
                newItem: ApplyRecordBean
            ): Boolean {
                // Contents compare with ApplyRecordBean's equals; a difference rebinds the row in
                // place.
                return oldItem == newItem
            }
        }
    }
}
