/*
 * Binds paged Project items to card_item rows for the In list. BasePagingDataAdapter takes the
 * layout from getLayoutId and calls setVariable for each bound row, which sets the binding item
 * and the sign-state label. DiffUtil matches rows by id and redraws a row only when the Project is
 * not equal.
 */
package com.bradevik.electInvoice.ui.home.`in`

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BasePagingDataAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.CardItemBinding
import com.bradevik.electInvoice.entity.Project

class InPagingAdapter : BasePagingDataAdapter<Project, CardItemBinding>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Project>() {
            // Identity is the id alone, so an updated Project keeps its row and is only rebound.
            override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.card_item

    override fun setVariable(data: Project, position: Int, holder: BaseViewHolder<CardItemBinding>) {
        holder.binding.apply {
            item = data
            // This reads the item set just above. A null billOperate, or any code except "1", "2"
            // or "3", shows "--"; for example "3" shows 已打印.
            tvSignState.text=when(item?.billOperate?.billOperateType){
                "1"->"已签认"
                "2"->"已修改"
                "3"->"已打印"
                else ->"--"
            }

        }
    }
}
