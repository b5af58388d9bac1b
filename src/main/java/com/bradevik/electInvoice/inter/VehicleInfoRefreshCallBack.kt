/*
 * Parameterless notice; any updated vehicle details are not carried with it.
 */
package com.bradevik.electInvoice.inter

/**
 * @Description: 车辆信息变更回调监听
 */
interface VehicleInfoRefreshCallBack {
    fun onVehicleRefresh()
}
