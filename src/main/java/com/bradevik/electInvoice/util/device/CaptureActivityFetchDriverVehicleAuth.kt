package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 获取司机车辆信息
 */
internal suspend fun CaptureActivity.driverVehicleAuthRequest(plateNo: String) {
    coroutineScope {
        flow<VehicleAuthBean> {
            emit(withContext(Dispatchers.IO) {
                RetrofitManager.apiService.fetchDriverVehicleAuth(plateNo)
            })
        }.catch {
            handleError(it, true, plateNo)
        }.collectLatest {
            // Only statuses 1, 2 and 4 close the dialog and set a result; any other status leaves
            // the dialog open and sets nothing.
            if (it.status == 1 || it.status == 2 || it.status == 4) {
                this@driverVehicleAuthRequest.dialog.dismiss()
                // 2 tags a driver lookup; the signer lookup passes 1 instead.
                toSetResult(it, 2, plateNo)
            }
        }
    }
}
