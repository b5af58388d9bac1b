/*
 * Tells DiffUtil how two work-arrange lists differ: rows match by id, and a matched row counts as
 * unchanged only when id, userName, content, signatureMode and signatureMethod are all equal. A
 * null list is treated as size zero.
 */
package com.bradevik.electInvoice.ui.addProject

import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.entity.WorkArrangeBean

class WorkArrangeBeanDiffUtil(
    private val newData:List<WorkArrangeBean>?,private val oldData:List<WorkArrangeBean>?
): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The null and empty checks guard the indexing below; with either list null or empty its
        // size is zero, so DiffUtil reports only inserts or removals.
        return if ((newData != null && newData.isNotEmpty()) && (oldData != null && oldData.isNotEmpty())) {
            newData[newItemPosition].id == oldData[oldItemPosition].id
        } else false
    }

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    /**
     * A false result here makes DiffUtil report a change for that row even though its id matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if ((newData != null && newData.isNotEmpty()) && (oldData != null && oldData.isNotEmpty())) {
            val oldBean = oldData[oldItemPosition]
            val newBean = newData[newItemPosition]
            oldBean.id == newBean.id
                    && oldBean.userName == newBean.userName
                    && oldBean.content == newBean.content
                    && oldBean.signatureMode==newBean.signatureMode
                    && oldBean.signatureMethod==newBean.signatureMethod
        } else {
            false
        }
    }
}
