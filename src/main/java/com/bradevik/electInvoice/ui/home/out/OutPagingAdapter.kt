/*
 * Binds paged Project items to card_item rows for the Out list, in the same way as the In adapter.
 * BasePagingDataAdapter inflates the layout from getLayoutId and calls setVariable for each row.
 * DiffUtil uses id for identity and equals for content, so only changed items are rebound.
 */
package com.bradevik.electInvoice.ui.home.out

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BasePagingDataAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.CardItemBinding
import com.bradevik.electInvoice.entity.Project

// Adapter（使用Paging3）
class OutPagingAdapter : BasePagingDataAdapter<Project,CardItemBinding>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Project>() {
            // Two Projects with the same id are treated as one row, even if other fields differ.
            override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.card_item

    override fun setVariable(
        data: Project,
        position: Int,
        holder: BaseViewHolder<CardItemBinding>
    ) {
        holder.binding.apply {
            item = data
            // This maps the billOperate code to a label: "1", "2" and "3" get status text, and a
            // null billOperate or any other code shows "--".
            tvSignState.text=when(item?.billOperate?.billOperateType){
                "1"->"已签认"
                "2"->"已修改"
                "3"->"已打印"
                else ->"--"
            }
        }
    }
}
