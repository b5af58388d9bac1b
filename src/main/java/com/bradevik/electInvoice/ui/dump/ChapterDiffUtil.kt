/*
 * Tells DiffUtil how two site lists differ: rows match by id, and matched rows count as unchanged
 * when their names are equal.
 */
package com.bradevik.electInvoice.ui.dump

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.entity.EarthSiteBean

/**
 * The new list comes first and the old second. A null list counts as size 0.
 */
class ChapterDiffUtil(private val newData: List<EarthSiteBean>?, private val oldData: List<EarthSiteBean>?) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldData?.size ?: 0

    override fun getNewListSize(): Int = newData?.size ?: 0

    /**
     * If either list is null or empty the answer is false, so no row is treated as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newData != null && newData.isNotEmpty() && oldData != null && oldData.isNotEmpty() &&
                newData[newItemPosition].id == oldData[oldItemPosition].id

    /**
     * Only name is compared, so a change to any other field does not redraw the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newData != null && newData.isNotEmpty() && oldData != null && oldData.isNotEmpty() &&
                newData[newItemPosition].name == oldData[oldItemPosition].name
}
