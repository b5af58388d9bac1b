/*
 * Shows string tags with at most one selected; tapping the selected tag again clears it. Each
 * change goes to an optional SignFilterListener as a position, or -1 for none.
 */
package com.bradevik.electInvoice.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.TagItemBinding
import com.bradevik.electInvoice.inter.SignFilterListener

class TagAdapter(layoutId: Int, data: MutableList<String>? = null) :
    BaseQuickAdapter<String, DataBindBaseViewHolder>(layoutId, data) {
    var selPosition = -1          //选中位置
    var temp = -1
    /**
     * Shared by all rows and set when the adapter is made, so taps within 500 ms of creation are
     * also ignored.
     */
    var lastClickTime = System.currentTimeMillis() // 上次点击的时间
    var listener: SignFilterListener? = null

    override fun convert(helper: DataBindBaseViewHolder, item: String?) {
        val binding = helper.binding as TagItemBinding
        binding.item = item

        helper.itemView.isSelected = helper.layoutPosition == selPosition

        // 快速点击的时间间隔
        val CLICK_TIME_DELAY = 500L              //定义快速点击的间隔时间
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                // A tap counts only 500 ms or more after the last accepted one, and not if the
                // clock reads earlier than it.
                if (nowTime - lastClickTime >= CLICK_TIME_DELAY && nowTime >= lastClickTime) {  //两次时间之间的间隔不小于500ms, 防止重复点击
                    lastClickTime = nowTime

                    helper.itemView.isSelected = true
                    temp = selPosition

                    Log.d("TagAdapter", "selected position === ${temp}")

                    selPosition = helper.layoutPosition
                    // Tapping the selected row toggles it off: with selPosition 3, tapping row 3
                    // reports -1, and the notify below rebinds row 3 as unselected.
                    if (temp == selPosition) {
                        Log.d("TagAdapter", "selected now === ${selPosition}")
                        selPosition = -1
                    }

                    listener?.onChange(selPosition)

                    notifyItemChanged(temp)

                }
            }

        })

        binding.executePendingBindings()
    }
}
