/*
 * Binds earth-site beans into card_earth_item rows through the base adapter. It replaces its list
 * through DiffUtil, so only changed rows are redrawn. Each bound item sets the text and visibility
 * of the external-status label.
 */
package com.bradevik.electInvoice.ui.dump

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.CardEarthItemBinding
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.util.ConfigConstant

class DumpPagingAdapter(chapterList: MutableList<EarthSiteBean> = arrayListOf()) :
    BaseRecyclerAdapter<EarthSiteBean>(chapterList) {

    override fun EarthSiteBean.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        (holder.binding as CardEarthItemBinding).apply {
            item = this@setVariable
            // Own-company items get "不公开" when external is 0. Other items get "外" when external is
            // 1. Any other own-company value clears the text.
            if (item!!.companyId == ConfigConstant.companyId) {
                if (item!!.external != null) {
                    when (item!!.external) {
                        0 -> tvExternal.text = "不公开"
                        else -> tvExternal.text = ""
                    }
                }
            } else {
                when (item!!.external) {
                    1 -> tvExternal.text = "外"
                }
            }
            // Own-company items with a non-null external stay visible even when their text was
            // cleared, so external 2 shows an empty label. For other items only external 1 is
            // shown, and any other value hides the label.
            if (item!!.companyId == ConfigConstant.companyId && item!!.external != null) {
                tvExternal.visibility = View.VISIBLE
            } else {
                when (item!!.external) {
                    1 -> tvExternal.visibility = View.VISIBLE
                    else -> tvExternal.visibility = View.GONE
                }
            }
        }
    }

    fun update(data: List<EarthSiteBean>?) {
        // The incoming list is compared against the adapter's current data before mData changes.
        val diffCallback = ChapterDiffUtil(data, getAdapterData())
        // Passing true turns on move detection, so reordered rows are moved rather than removed
        // and reinserted.
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        diffResult.dispatchUpdatesTo(this)
        // The existing list object is cleared and refilled, and a new one is made only when mData
        // is null. A null input leaves the adapter empty.
        mData = (mData ?: arrayListOf()).apply {
            clear()
            addAll(data ?: arrayListOf())
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.card_earth_item
}
