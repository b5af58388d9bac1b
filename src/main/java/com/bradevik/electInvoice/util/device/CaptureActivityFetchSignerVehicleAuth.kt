/*
 * Fetches the signer's vehicle authorization for a plate on the IO dispatcher; only statuses 3 and
 * 4 dismiss the dialog and go to toSetResult, and failures go to handleError.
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
 * 获取签约主体车辆信息
 */
internal suspend fun CaptureActivity.signerVehicleAuthRequest(plateNo: String) {
    coroutineScope {
        flow<VehicleAuthBean> {
            // Only the call runs on IO, while emit stays in the collector's context, as flow's
            // context preservation requires.
            emit(withContext(Dispatchers.IO) {
                RetrofitManager.apiService.fetchSignVehicleAuth(plateNo)
            })
        }.catch {
            handleError(it, true, plateNo)
        }.collectLatest {
            // 只处理状态 3 和 4
            if (it.status == 3 || it.status == 4) {
                this@signerVehicleAuthRequest.dialog.dismiss()
                toSetResult(it, 1, plateNo)
            }
        }
    }
}
