/*
 * Describes to RecyclerView's DiffUtil how two snapshots of a ProjectItem list differ. Rows are
 * paired by id, and a paired row counts as unchanged only when its id, distance, projectId, siteId
 * and costList are all equal. A null list counts as size zero.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.entity.ProjectItem

/**
 * The constructor takes the new list first and the old list second, so callers must pass them in
 * that order even though DiffUtil reports old positions first.
 */
class OutDumpDiffUtil(private val newData: List<ProjectItem>?, private val oldData: List<ProjectItem>?)
    : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returns false whenever either list is null or empty, so no row is paired across the
        // snapshots in that case.
        return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) false
        else newData[newItemPosition].id == oldData[oldItemPosition].id
    }

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (newData.isNullOrEmpty() || oldData.isNullOrEmpty()) false
        else {
            // If any one field differs, for example distance 3 versus 5 on the same id, DiffUtil
            // sends a change event for that row instead of leaving it alone.
            newData[newItemPosition].id == oldData[oldItemPosition].id &&
                    newData[newItemPosition].distance == oldData[oldItemPosition].distance &&
                    newData[newItemPosition].projectId == oldData[oldItemPosition].projectId &&
                    newData[newItemPosition].siteId == oldData[oldItemPosition].siteId &&
                    newData[newItemPosition].costList == oldData[oldItemPosition].costList
        }
    }
}
