/*
 * Tells DiffUtil how old and new cargo-type lists differ. Rows match by id and count as unchanged
 * when their names are equal, and a null list counts as empty. The constructor takes the new list
 * first.
 */
package com.bradevik.electInvoice.adapter

import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.entity.CargoTypeBean

class CargoTypeDiffUtil(
    private val newData: MutableList<CargoTypeBean>?,
    private val oldData: MutableList<CargoTypeBean>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (!newData.isNullOrEmpty() && !oldData.isNullOrEmpty()) {
            newData[newItemPosition].id == oldData[oldItemPosition].id
        } else false
    }

    /**
     * Only name is compared, so a change to any other field does not trigger a redraw.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (!newData.isNullOrEmpty() && !oldData.isNullOrEmpty()) {
            newData[newItemPosition].name == oldData[oldItemPosition].name
        } else false
    }
}
