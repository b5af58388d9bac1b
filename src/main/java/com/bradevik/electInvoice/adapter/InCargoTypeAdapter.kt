/*
 * Shows cost-type rows and marks a row selected when its item is checked. New lists are diffed
 * against the current adapter data before they are copied in.
 */
package com.bradevik.electInvoice.adapter

import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.InCargoItemBinding
import com.bradevik.electInvoice.entity.CostType

class InCargoTypeAdapter(cargoTypeList:MutableList<CostType> = mutableListOf()):BaseRecyclerAdapter<CostType>(data = cargoTypeList) {
    override fun getLayoutId(viewType: Int): Int {
     return R.layout.in_cargo_item
    }

    override fun CostType.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        val binding = holder.binding as InCargoItemBinding
        binding.item = this
        // The selected state is set from checked on every bind, so a recycled row never keeps the
        // previous item's highlight.
        holder.itemView.isSelected = binding.item?.checked == true
    }

    fun update(data: MutableList<CostType>?) {
        // The diff must be computed before mData is cleared, because it reads the current adapter
        // data as the old list.
        val diffResult = DiffUtil.calculateDiff(InCargoTypeDiffUtil(data, getAdapterData()),true)
        Log.d("Goods","刷新货物列表数据状态=${data}")
        mData = mData?: mutableListOf()
        mData!!.clear()
        mData!!.addAll(data ?: mutableListOf())
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

}
