/*
 * Feeds a grouped list in which every group shows a header, its children and a footer. Each of
 * these is one text view filled from the matching GroupEntity field. The groups are held in
 * mGroups, which subclasses can read. Replacing or clearing them triggers a full refresh through
 * notifyDataChanged. The layout choice ignores viewType, so each header, footer and child uses one
 * fixed layout.
 */
package com.bradevik.electInvoice.adapter

import android.content.Context

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.ChildEntity
import com.bradevik.electInvoice.entity.GroupEntity

open class GroupedListAdapter(context: Context, groups: MutableList<GroupEntity>?) :
    GroupedRecyclerViewAdapter(context) {
    protected var mGroups: MutableList<GroupEntity>? = groups

    override fun getGroupCount(): Int {
        return if(mGroups==null)  0 else mGroups!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose children list is null counts as having no children, but groupPosition must
        // still be a valid index into mGroups.
        val children = if(mGroups?.get(groupPosition)?.children==null) ArrayList<ChildEntity>() else mGroups?.get(groupPosition)?.children
        return children!!.size
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    fun clear() {
        // mGroups must be non-null here. Because it holds the same list object the caller passed
        // in, clearing it also empties the caller's list.
        mGroups!!.clear()
        notifyDataChanged()
    }

    fun setGroups(groups: MutableList<GroupEntity>?) {
        mGroups = groups
        notifyDataChanged()
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.adapter_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.adapter_footer
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.adapter_child
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_header, mGroups!![groupPosition].header)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        holder.setText(R.id.tv_footer, mGroups!![groupPosition].footer)
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        holder.setText(R.id.tv_child, mGroups!![groupPosition].children[childPosition].child)
    }
}
