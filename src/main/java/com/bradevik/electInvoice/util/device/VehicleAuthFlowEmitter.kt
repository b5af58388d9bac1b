/*
 * Fetches the driver's vehicle authorization for a plate number and emits the response into the
 * calling flow.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<VehicleAuthBean>.emitVehicleAuth(plateNo: String) {
    // Only the network call runs on IO, and emit stays outside withContext, because a flow must
    // emit from its collector's context.
    val response = withContext(Dispatchers.IO) {
        RetrofitManager.getApiService().fetchDriverVehicleAuth(plateNo)
    }
    emit(response)
}
