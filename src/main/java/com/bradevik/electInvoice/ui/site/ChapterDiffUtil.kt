/*
 * Tells DiffUtil how two nullable SiteBean lists differ: items are matched by id and counted as
 * unchanged when their names are equal, and a null list counts as size 0.
 */
package com.bradevik.electInvoice.ui.site

import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.entity.SiteBean

class ChapterDiffUtil(
    private val newData: List<SiteBean>?,
    private val oldData: List<SiteBean>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With either list null or empty, no pair is reported as the same item; its size is then
        // 0, so the diff is only insertions or removals.
        return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) {
            false
        } else {
            newData[newItemPosition].id == oldData[oldItemPosition].id
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) {
            false
        } else {
            // Only name is compared, so other field changes on an item with the same id produce no
            // change event.
            newData[newItemPosition].name == oldData[oldItemPosition].name
        }
    }

    override fun getOldListSize(): Int = oldData?.size ?: 0

    override fun getNewListSize(): Int = newData?.size ?: 0
}
