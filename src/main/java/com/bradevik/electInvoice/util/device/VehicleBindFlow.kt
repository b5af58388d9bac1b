/*
 * Binds a vehicle by its id on the IO dispatcher. Failures go to HttpUtil. On success it logs,
 * dismisses the activity's dialog and returns the result chosen by scanType.
 */
package com.bradevik.electInvoice.util.device

import android.util.Log
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.network.Bean
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Binds the vehicle, then closes the dialog and hands the result back according to the scan type.
internal suspend fun CaptureActivity.bindVehicleAndClose(
    plateNo: String,
    vehicle: VehicleAuthBean,
    temp: VehicleAuthBean
) {
    flow {
        val response = withContext(Dispatchers.IO) {
            RetrofitManager.getApiService().bindVehicle(Bean(vehicle.id))
        }
        emit(response)
    }.catch { e ->
        HttpUtil.catchException(e, this@bindVehicleAndClose)
    }.collectLatest {
        // The log includes both the scanned plate and temp's plate number.
        Log.d(loggerTag, "已绑定车：$plateNo ${temp.plateNumber}")
        dialog.dismiss()
        // scanType 2 returns code 1 and scanType 4 returns code 5; any other value only dismisses
        // the dialog.
        when (scanType) {
            2 -> toSetResult(temp, 1, plateNo)
            4 -> toSetResult(temp, 5, plateNo)
        }
    }
}
