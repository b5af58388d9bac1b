/*
 * Lists MenuInfo scenes with one row marked selected and reports taps to an optional
 * RoleSelectListener. selPosition starts at 0, so the first row shows as selected before any tap.
 */
package com.bradevik.electInvoice.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.RoleItemBinding
import com.bradevik.electInvoice.entity.MenuInfo
import com.bradevik.electInvoice.inter.RoleSelectListener

/**
 * 选择场景（切换角色）的适配器
 */
class RoleInfoAdapter(layoutId: Int = R.layout.role_item, data: MutableList<MenuInfo>? = ArrayList()) :
    BaseQuickAdapter<MenuInfo, DataBindBaseViewHolder>(layoutId, data) {
    var selPosition = 0          //选中位置
    var temp = -1
    var mListener: RoleSelectListener? = null

    override fun convert(helper: DataBindBaseViewHolder?, item: MenuInfo?) {
        val binding = helper?.binding as RoleItemBinding
        binding.data = item

        helper.itemView.findViewById<View>(R.id.tv_scene)
        helper.itemView.isSelected = helper.layoutPosition == selPosition

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                helper.itemView.isSelected = true
                // temp keeps the old selection so that row is rebound and drawn unselected. For
                // example, with row 0 selected, tapping row 2 sets selPosition to 2 and refreshes
                // row 0.
                temp = selPosition
                selPosition = helper.layoutPosition
                notifyItemChanged(temp)

                // The listener is told only when the bound item is non-null.
                if (item != null) {
                    mListener?.onRoleSelected(item)
                }

            }
        })

        binding.executePendingBindings()
    }
}
