/*
 * Binds SiteBean items to site cards and sets a small label on each card from its company and
 * external flag. update() diffs an incoming list against the current data, dispatches the changes,
 * then puts the new items into the backing list, reusing it when it exists.
 */
package com.bradevik.electInvoice.ui.site

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.CardSiteItemBinding
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.util.ConfigConstant

class ConstructionSitePagingAdapter(
    chapterList: MutableList<SiteBean>? = ArrayList()
) : BaseRecyclerAdapter<SiteBean>(chapterList) {

    override fun getLayoutId(viewType: Int) = R.layout.card_site_item

    override fun SiteBean.setVariable(position: Int, holder: BaseViewHolder<ViewDataBinding>) {
        val binding = holder.binding as CardSiteItemBinding
        binding.item = this
        // The first block only sets visibility and the second sets text or hides the label again.
        // Net result: same company with external 0 shows 不公开, another company with external 1
        // shows 外, every other case, including same company with external null, ends GONE.
        if (binding.item!!.companyId == ConfigConstant.companyId) {
            if (binding.item!!.external != null) {
                binding.tvExternal.visibility = View.VISIBLE
            }
        } else if (binding.item!!.external == 1) {
            binding.tvExternal.visibility = View.VISIBLE
        } else {
            binding.tvExternal.visibility = View.GONE
        }

        if (binding.item!!.companyId == ConfigConstant.companyId) {
            if (binding.item!!.external != null
                && (binding.item!!.external == 0)
            ) {
                binding.tvExternal.text = "不公开"
            } else {
                binding.tvExternal.visibility = View.GONE
            }
        } else if (binding.item!!.external != null && binding.item!!.external == 1) {
            binding.tvExternal.text = "外"
        } else {
            binding.tvExternal.visibility = View.GONE
        }
    }

    fun update(data: List<SiteBean>?) {
        // The diff runs before mData is replaced, with the incoming list as new and adapterData as
        // old, and with move detection on.
        val diffResult = DiffUtil.calculateDiff(
            ChapterDiffUtil(
                data,
                adapterData
            ), true
        )
        diffResult.dispatchUpdatesTo(this@ConstructionSitePagingAdapter)
        val oldData = mData
        // An existing list is cleared and refilled rather than swapped, so holders of that
        // reference see the new items; a null incoming list leaves it empty.
        mData = if (oldData != null) {
            oldData.clear()
            oldData.addAll(data ?: ArrayList())
            oldData
        } else {
            ArrayList(data ?: ArrayList())
        }
    }
}
