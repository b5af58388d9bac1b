/*
 * Builds a flow that asks the server to unbind the vehicle with result.id.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * This is a cold flow, so unbindVehicle runs on Dispatchers.IO once each time it is collected.
 */
internal fun unbindVehicleRequest(result: CarInfo) = flow {
    // Only the call switches to IO; emit stays in the collector's context, as flows require, since
    // emitting from another context throws.
    emit(withContext(Dispatchers.IO) {
        RetrofitManager.getApiService().unbindVehicle(result.id)
    })
}
