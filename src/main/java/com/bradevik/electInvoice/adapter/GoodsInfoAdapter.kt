/*
 * Binds each goods entry to its row by passing the whole bean to the layout's item variable and
 * flushing the binding at once, so the row's contents come from the binding expressions in the
 * XML.
 */
package com.bradevik.electInvoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.GoodsItemBinding
import com.bradevik.electInvoice.entity.GoodsBean

class GoodsInfoAdapter(layoutId: Int,
                    data: MutableList<GoodsBean>
) : BaseQuickAdapter<GoodsBean, DataBindBaseViewHolder>(layoutId, data) {
    override fun convert(helper: DataBindBaseViewHolder?, item: GoodsBean?,) {
        //这是得到binding类的方法
        val binding = helper?.binding as GoodsItemBinding
        //这里将我们的数据源设置到xml布局中去
        binding.item = item
        //立即执行挂起的数据绑定
        binding.executePendingBindings()
    }
}
