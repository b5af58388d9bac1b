package com.bradevik.electInvoice.inter

import com.bradevik.electInvoice.entity.VehicleAuthBean

/**
 * @Description:扫码结果回调，车辆权限验证
 */
interface ScanPlateCallback {
    /**
     * 扫码成功
     * @param vehicleAuthBean VehicleAuthBean
     * @param target Int
     */
    fun onSuccess(vehicleAuthBean: VehicleAuthBean?, target: Int)
}
