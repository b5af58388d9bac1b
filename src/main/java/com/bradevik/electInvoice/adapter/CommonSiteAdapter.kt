/*
 * Shows site entries in a quick-adapter list. Each row gets one of three icons, chosen by the
 * site's type code, plus a name line and a district-and-address line, all set through the row's
 * data binding.
 */
package com.bradevik.electInvoice.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.ItemSitePositionBinding
import com.bradevik.electInvoice.entity.site.SiteResultBean

class CommonSiteAdapter(layoutId: Int = R.layout.item_site_position,
                               data: MutableList<SiteResultBean> = mutableListOf()
) : BaseQuickAdapter<SiteResultBean, DataBindBaseViewHolder>(layoutId, data) {
    override fun convert(helper: DataBindBaseViewHolder, item: SiteResultBean?) {
        val binding = helper.binding as ItemSitePositionBinding
        // All three icons are hidden first so that exactly one is visible whichever branch runs
        // below.
        binding.imvCons.visibility = View.GONE
        binding.imvEarth.visibility = View.GONE
        binding.imvLocation.visibility = View.GONE
        when (item?.type) {
        "2" -> {
            binding.imvEarth.visibility = View.VISIBLE
        }
            "1" -> {
                binding.imvCons.visibility = View.VISIBLE
            }
            else -> {
                binding.imvLocation.visibility = View.VISIBLE
            }
        }
        binding.tvName.text = item?.name
        // A district of "A" and an address of "B" give "A  |  B"; if the item is null, both parts
        // print as null.
        binding.tvArea.text = "${item?.districtName}  |  ${item?.address}"
        //立即执行挂起的数据绑定
        binding.executePendingBindings()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
