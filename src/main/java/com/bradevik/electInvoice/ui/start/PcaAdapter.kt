/*
 * Binds each PcaBean to the item_pca layout through data binding, and replaces the list via
 * update, which diffs the new rows against the current data with PcaBeanDiffUtil before notifying
 * the view.
 */
package com.bradevik.electInvoice.ui.start

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemPcaBinding
import com.bradevik.electInvoice.entity.PcaBean

class PcaAdapter : BaseRecyclerAdapter<PcaBean>(null) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_pca
    }

    override fun PcaBean.setVariable(
        position: Int,
        holder: BaseViewHolder<ViewDataBinding>
    ) {
        val binding = holder.binding as ItemPcaBinding
        binding.item = this

    }

    fun update(
        newData: List<PcaBean>?
    ) {
        // The diff is computed before mData changes, so it still compares against the rows on
        // screen; passing true also enables move detection.
        val calculateDiff = DiffUtil.calculateDiff(
            PcaBeanDiffUtil(
                newData,
                adapterData
            ), true
        )
        // A null mData gets a fresh list, and a null newData leaves the list empty.
        this.mData = (mData ?: ArrayList()).apply {
            clear()
            addAll(newData ?: ArrayList())
        }
        calculateDiff.dispatchUpdatesTo(this)
    }
}
