/*
 * Binds vehicle records into a single-selection list. convert fills each row's badge, capacity and
 * status label from CarInfo and the shared TransportSignViewModel. Rows with status 2 are greyed
 * out and get no click handler. Other rows record the clicked row in selPosition and refresh the
 * previously selected row. mViewModel must be assigned before rows bind, because the badge lookup
 * dereferences it with !!.
 */
package com.bradevik.electInvoice.adapter

import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.DataBindBaseViewHolder
import com.bradevik.electInvoice.databinding.CarItemBinding
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.ui.home.TransportSignViewModel

import java.util.Formatter

class CarInfoAdapter(
    layoutId: Int = R.layout.car_item,
    data: MutableList<CarInfo> = mutableListOf()
) : BaseQuickAdapter<CarInfo, DataBindBaseViewHolder>(layoutId, data) {

    /**
     * -1 means no row is selected.
     */
    var selPosition = -1//选中的position
    /**
     * Records the position of a status-1 row that was clicked again to clear its selection.
     */
    var unselPosition = -1//未选中的position
    /**
     * Holds selPosition as it was before the latest click, so that row can be refreshed.
     */
    var temp = -1
    val map = HashMap<Int, CarInfo>()
    var mViewModel: TransportSignViewModel? = null

    init {
        Log.d("CarChoose", "初始化列表===$mData")
        Log.d("CarChoose", "初始化解绑位置")
    }

    override fun convert(helper: DataBindBaseViewHolder, item: CarInfo?) {
        val mBinding = helper.binding as CarItemBinding
        mBinding.vm = mViewModel
        mBinding.data = item
        val resources = EIApplication.instance.resources

        // Shows capacity with two decimals, e.g. 3.5 becomes "3.50方". The template calls the
        // Formatter's toString, which returns the formatted text.
        mBinding.tvCarCapacity.text = "${Formatter().format("%.2f", item?.capacity)}方"

        // The badge is element 0 of the looked-up type name. A null type is passed as the string
        // "null", and !! throws if mViewModel or the lookup result is null.
        mBinding.tvCarBadge.text = mViewModel?.queryVehicleTypeNameByType(item?.type.toString())!![0].toString()

        // Types "1" to "3" get their own badge drawable. Any other type passes 0, which removes
        // the background.
        mBinding.tvCarBadge.setBackgroundResource(
            when(item?.type) {
                "1" -> {
                    R.drawable.bg_badge_1
                }
                "2" -> {
                    R.drawable.bg_badge_2
                }
                "3" -> {
                    R.drawable.bg_badge_3
                }
                else -> 0
            })

        // Resets the text colours on every bind, so a rebound row starts from the defaults before
        // the status-2 branch greys it.
        mBinding.tvCarNo.setTextColor(resources.getColor(R.color.black))
        mBinding.tvCarType.setTextColor(resources.getColor(R.color.defalut_text_color))
        mBinding.tvCarCapacity.setTextColor(resources.getColor(R.color.defalut_address_color))
        mBinding.tvDot.setTextColor(resources.getColor(R.color.defalut_address_color))

        // Status 4 shows the driver name instead of a fixed label. A status outside 1 to 4 leaves
        // tvCarState as it was.
        when (mBinding.data?.status) {
            1 -> {
                mBinding.tvCarState.let {
                    it.background = resources.getDrawable(R.drawable.bg_label_car_state_1)
                    it.text = "当前"
                    it.setTextColor(resources.getColor(R.color.purple_text))
                }
            }
            2 -> {
                Log.d("CarChoose", "停运====${mBinding.data}")
                mBinding.tvCarState.let {
                    it.background = resources.getDrawable(R.drawable.bg_label_car_state_2)
                    it.text = "停运中"
                    it.setTextColor(resources.getColor(R.color.orange))
                }
                mBinding.tvCarNo.setTextColor(resources.getColor(R.color.black_disable))
                mBinding.tvCarType.setTextColor(resources.getColor(R.color.grey_disable))
                mBinding.tvCarCapacity.setTextColor(resources.getColor(R.color.grey_disable))
                mBinding.tvDot.setTextColor(resources.getColor(R.color.grey_disable))
            }
            3 -> {
                Log.d("CarChoose", "闲置====${mBinding.data}")
                mBinding.tvCarState.let {
                    it.background = resources.getDrawable(R.drawable.bg_label_car_state_3)
                    it.text = "闲置中"
                    it.setTextColor(resources.getColor(R.color.blue))
                }
            }
            4 -> {
                mBinding.tvCarState.let {
                    it.background = resources.getDrawable(R.drawable.bg_label_car_state_3)
                    it.text = item?.driverName
                    it.setTextColor(resources.getColor(R.color.blue))
                }
            }
        }
        if (mBinding.data?.status != 2) {
            Log.d("CarChoose", "${helper.layoutPosition} ======= $selPosition ====== $temp")
            // Only the row equal to selPosition is highlighted on bind.
            helper.itemView.isSelected = (helper.layoutPosition == selPosition)//这里控制背景
            helper.itemView.setOnClickListener {

                // Trace: with selPosition 1, clicking row 3 sets temp 1 and selPosition 3. Row 3
                // is highlighted directly here, and row 1 is redrawn unselected.
                helper.itemView.isSelected = true
                temp = selPosition
                selPosition = helper.layoutPosition//当前选择的position赋值给selectedPosition

                // A second click on the same row (temp 3, selPosition 3) clears the selection. The
                // notify below then rebinds row 3 unhighlighted.
                if (temp == selPosition && selPosition != -1) {
                    Log.d("CarChoose", "selected now === $selPosition")
                    if (mBinding.data != null) {
                        if (mBinding.data!!.status == 1) {
                            unselPosition = selPosition
                            Log.d("CarChoose", "unselect=====$unselPosition")
                        }
                    }
                    selPosition = -1
                }

                Log.d("CarChoose", "old ==== ${helper.layoutPosition} ======= $selPosition ====== $temp")
                // Only the previous row is refreshed; the clicked row was already updated directly
                // above.
                notifyItemChanged(temp)
                Log.d("CarChoose", "new ==== ${helper.layoutPosition} ======= $selPosition ====== $temp")
            }
        }

        mBinding.executePendingBindings()
    }

    /**
     * Gives every position its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
