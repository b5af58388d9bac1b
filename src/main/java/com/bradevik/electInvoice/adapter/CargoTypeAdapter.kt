package com.bradevik.electInvoice.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.CargoItemBinding
import com.bradevik.electInvoice.entity.CargoTypeBean

import java.util.ArrayList

class CargoTypeAdapter(cargoTypeList: MutableList<CargoTypeBean> = ArrayList()) : BaseRecyclerAdapter<CargoTypeBean>(cargoTypeList) {

    override fun getLayoutId(viewType: Int): Int = R.layout.cargo_item

    override fun CargoTypeBean.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        val binding = holder.binding as CargoItemBinding
        binding.item = this
    }

    /**
     * Diffs the current adapterData against the new list, detecting moves, replaces mData with
     * the new rows and dispatches the changes. A null data list throws.
     */
    fun update(data: MutableList<CargoTypeBean>?) {
        val diffCallback = CargoTypeDiffUtil(data, adapterData)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        mData?.clear()
        mData?.addAll(data!!)
        diffResult.dispatchUpdatesTo(this)
    }
}
