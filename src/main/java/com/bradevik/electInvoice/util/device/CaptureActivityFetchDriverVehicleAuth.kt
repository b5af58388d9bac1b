/*
 * Requests a driver's vehicle authorization as a single-shot flow; failures during emission go to
 * handleVehicleAuthError, and results go to a new VehicleAuthHandler.
 */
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
            emitVehicleAuth(plateNo)
        }.catch {
            handleVehicleAuthError(it, plateNo)
        }.collectLatest {
            // The enclosing coroutineScope is handed over, so any child coroutines the handler
            // starts there finish before this function returns.
            VehicleAuthHandler(this@driverVehicleAuthRequest, plateNo, this@coroutineScope).handle(it)
        }
    }
}
