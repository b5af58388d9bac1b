/*
 * Tells DiffUtil how two cost-type lists relate: items match by id, and they count as unchanged
 * when their type is equal. The constructor takes the new list first and the old list second.
 */
package com.bradevik.electInvoice.adapter

import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.entity.CostType

class InCargoTypeDiffUtil(private val newData: List<CostType>?, private val oldData: List<CostType>?): DiffUtil.Callback(){
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // If either list is null or empty, nothing matches, so every row is treated as removed or
        // inserted.
        return !newData.isNullOrEmpty()&& !oldData.isNullOrEmpty()&&  newData[newItemPosition].id == oldData[oldItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return !newData.isNullOrEmpty()&& !oldData.isNullOrEmpty()&&  newData[newItemPosition].type==oldData[oldItemPosition].type
    }

}
