/*
 * Invoked for every value the unbind flow emits; the emitted value itself is ignored.
 */
package com.bradevik.electInvoice.ui.home

import android.widget.Toast
import com.bradevik.electInvoice.entity.CarInfo

// 解绑成功：提示、刷新当前绑定车辆，并将所选车辆置为空车辆
internal class OnConfirmSuccessHandler(private val fragment: TransportSignFragment) {
    suspend fun handle() {
        Toast.makeText(fragment.context, "解绑车辆成功", Toast.LENGTH_SHORT).show()
        // Called before the selection reset below, so the reset comes only after this call
        // returns.
        fragment.getCurrentBindCar()
        fragment.mViewModel.selectedCar.value = CarInfo(0.0, "", -1, "", -1, "", "")
    }
}
