/*
 * Reuses the grouped list with footers turned off for every group, so each group shows only its
 * header and children.
 */
package com.bradevik.electInvoice.adapter

import android.content.Context

import com.bradevik.electInvoice.entity.GroupEntity

class NoFooterAdapter(context: Context, groups: ArrayList<GroupEntity>) :
    GroupedListAdapter(context, groups) {
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }
}
