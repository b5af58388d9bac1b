/*
 * Describes to DiffUtil how two snapshots of a ProjectRemark list differ. Rows are paired by id,
 * and a paired row counts as unchanged only when its id, projectId, title and remark are all
 * equal. Null lists count as size zero. ProjectRemarkAdapter.update builds it with the incoming
 * list as newData and its current list as oldData.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.entity.ProjectRemark

class ProjectRemarkDiffUtil(private val newData: List<ProjectRemark>?, private val oldData: List<ProjectRemark>?)
    : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returns false whenever either list is null or empty, so no rows are paired in that case.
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
            // A row whose remark text alone changes still pairs by id, so it is redrawn in place
            // rather than removed and reinserted.
            newData[newItemPosition].id == oldData[oldItemPosition].id &&
                    newData[newItemPosition].projectId == oldData[oldItemPosition].projectId &&
                    newData[newItemPosition].title == oldData[oldItemPosition].title &&
                    newData[newItemPosition].remark == oldData[oldItemPosition].remark
        }
    }
}
