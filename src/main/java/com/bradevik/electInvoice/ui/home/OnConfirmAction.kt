/*
 * Runs the unbind request flow and suspends until it completes, sending an upstream failure to the
 * error handler and each emitted value to the success handler.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.CarInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

// 确认解绑：发起解绑请求，出错交由 HttpUtil 处理，成功后提示并重置所选车辆
internal class OnConfirmAction(private val fragment: TransportSignFragment, private val result: CarInfo) {
    suspend fun execute() {
        // catch only intercepts upstream failures, so an exception thrown inside the success
        // handler escapes execute.
        unbindVehicleRequest(result)
            .catch { OnConfirmErrorHandler(fragment).handle(it) }
            .collectLatest { OnConfirmSuccessHandler(fragment).handle() }
    }
}
