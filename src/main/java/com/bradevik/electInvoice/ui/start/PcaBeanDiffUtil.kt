/*
 * Tells DiffUtil how an old and a new PcaBean list differ: rows match by id, and a matched row
 * counts as unchanged only when id, name, level and isSelected all agree, while a null list counts
 * as size zero.
 */
package com.bradevik.electInvoice.ui.start

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.entity.PcaBean

class PcaBeanDiffUtil(private val newData: List<PcaBean>?, private val oldData: List<PcaBean>?) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With a null or empty list on either side, no row can match.
        return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) {
            false
        } else {
            newData[newItemPosition].id == oldData[oldItemPosition].id
        }

    }

    override fun getOldListSize(): Int = oldData?.size ?: 0

    override fun getNewListSize(): Int = newData?.size ?: 0

    /**
     * Because isSelected is compared, toggling a row's selection makes DiffUtil report that row as
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) return false
        return newData[newItemPosition].id == oldData[oldItemPosition].id &&
                newData[newItemPosition].name == oldData[oldItemPosition].name &&
                newData[newItemPosition].level == oldData[oldItemPosition].level &&
                newData[newItemPosition].isSelected == oldData[oldItemPosition].isSelected
    }
}
