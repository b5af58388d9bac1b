/*
 * Binds each SiteBean into a CardSiteItemBinding row; executePendingBindings applies the values at
 * once, before the recycled row is shown, rather than on the next frame.
 */
package com.bradevik.electInvoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.CardSiteItemBinding
import com.bradevik.electInvoice.entity.SiteBean

/**
 * 站点列表项的适配器
 */
class SiteAdapter(layoutId: Int, data: List<SiteBean>? = null) :
    BaseQuickAdapter<SiteBean, DataBindBaseViewHolder>(layoutId, data) {
    override fun convert(helper: DataBindBaseViewHolder?, item: SiteBean?) {
        val binding = helper?.binding as CardSiteItemBinding
        binding.item = item
        binding.executePendingBindings()
    }
}
