package com.bradevik.electInvoice.inter

import com.bradevik.electInvoice.entity.CargoTypeBean

/**
 * @Description:选择框监听
 */
interface DialogCheckedListener {
    /**
     * 提交选择结果
     * @param index Int
     * @param content List<CargoTypeBean>
     */
    fun onComplete(index: Int, content: List<CargoTypeBean>)
}
