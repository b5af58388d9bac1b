/*
 * Binds each DeviceInfoBean to a list row via BaseQuickAdapter, filling in the device name, its
 * address and a label for the pairing state.
 */
package com.bradevik.electInvoice.ui.print

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.electInvoice.R

class DeviceAdapter(layoutResId: Int,
                    data: MutableList<DeviceInfoBean>?) :
    BaseQuickAdapter<DeviceInfoBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceInfoBean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_mac, "唯一码: ${item.hardWareAddress}")
        // A pairState of 0 hides the state view, while 1 and 2 show it with their own label. A
        // null or any other value matches no branch, so a recycled row keeps its earlier label and
        // visibility.
        when (item.pairState) {
            0 -> helper.setGone(R.id.tv_state, false)
            1 -> {
                helper.setText(R.id.tv_state, "已保存")
                helper.setGone(R.id.tv_state, true)

            }
            2 -> {
                helper.setText(R.id.tv_state, "已配对")
                helper.setGone(R.id.tv_state, true)
            }
        }
    }

}
