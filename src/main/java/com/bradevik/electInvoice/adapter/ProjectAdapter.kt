/*
 * Binds each Project into a CardItemBinding row of a BaseQuickAdapter list; the layoutId passed in
 * must inflate to that binding type or the cast fails.
 */
package com.bradevik.electInvoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.CardItemBinding
import com.bradevik.electInvoice.entity.Project

class ProjectAdapter(layoutId: Int, data: List<Project>? = null) :
    BaseQuickAdapter<Project, DataBindBaseViewHolder>(layoutId, data) {
    override fun convert(helper: DataBindBaseViewHolder, item: Project?) {
        val binding = helper.binding as CardItemBinding
        binding.item = item
        binding.executePendingBindings()
    }
}
