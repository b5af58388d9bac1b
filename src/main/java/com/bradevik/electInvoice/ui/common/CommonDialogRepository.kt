/*
 * Fetches the cars matching a keyword through ApiService and runs the call on the IO dispatcher,
 * so callers can invoke it from the main thread.
 */
package com.bradevik.electInvoice.ui.common

import android.util.Log
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonDialogRepository(private val api: ApiService) {
    suspend fun fetchCarInfo(keyWord: String): List<CarInfo> = withContext(Dispatchers.IO) {
        Log.d("CommonDialogFragment", "请求车辆")
        return@withContext api.getCurrentBindCar(false, keyWord)
    }
}
