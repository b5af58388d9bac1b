/*
 * Binds each WorkArrangeBean to an item_work_arrange row and swaps in new lists through a DiffUtil
 * pass, so only rows whose id or compared fields differ are notified. In update the diff is
 * calculated first, then mData is cleared and refilled, then the diff result is dispatched.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseRecyclerAdapter
import com.bradevik.electInvoice.base.BaseViewHolder
import com.bradevik.electInvoice.databinding.ItemWorkArrangeBinding
import com.bradevik.electInvoice.entity.WorkArrangeBean

class WorkArrangeAdapter:BaseRecyclerAdapter<WorkArrangeBean>() {
    override fun WorkArrangeBean.setVariable(
        position: Int,
        holder: BaseViewHolder<ViewDataBinding>
    ) {
        val binding = holder.binding as ItemWorkArrangeBinding

        Log.d(loggerTag, "setVariable mode: ${signatureMode} method: ${signatureMethod}")

        binding.data=this
    }

    fun update(newData:List<WorkArrangeBean>?){
        // The diff is taken before mData is cleared, so the callback still compares against the
        // rows currently shown.
        val result = DiffUtil.calculateDiff(
            WorkArrangeBeanDiffUtil(
                newData,
                getAdapterData()
            ), true
        )

        // Reuses the existing list when there is one; a null newData leaves the adapter empty.
        val mData:MutableList<WorkArrangeBean> = mData ?: ArrayList()
        mData.clear()
        mData.addAll(newData?: ArrayList())

        if(mData.size>0){
            Log.d(loggerTag,"update mode: ${mData[0].signatureMode} method: ${mData[0].signatureMethod}")
        }

        this.mData = mData

        // Dispatching only after mData holds the new rows keeps the notified positions in line
        // with the data the adapter reads.
        result.dispatchUpdatesTo(this)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_work_arrange
    }
}
