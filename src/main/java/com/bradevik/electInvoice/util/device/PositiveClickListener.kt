/*
 * Runs when the user confirms taking over a vehicle: it calls bindVehicle with the vehicle id on
 * the IO dispatcher, inside a coroutine launched from the dialog fragment. Any error is passed to
 * HttpUtil.catchException. On success it dismisses the confirm dialog and returns a result to the
 * activity, with the result code chosen by the activity's scanType.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.network.Bean
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PosNegDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class PositiveClickListener(
    private val fragment: PosNegDialogFragment,
    private val activity: CaptureActivity,
    private val plateNo: String,
    private val vehicleAuth: VehicleAuthBean
) : PosNegDialogFragment.OnPositiveClickListener {
    override fun onPositiveClick() {
        fragment.launch {
            // The flow emits a single bind response. If the call throws, catch consumes the error,
            // nothing is emitted and the collect block is skipped, so the dialog stays open.
            flow {
                emit(
                    withContext(Dispatchers.IO) {
                        RetrofitManager.apiService.bindVehicle(Bean(vehicleAuth.id))
                    }
                )
            }.catch { e ->
                HttpUtil.catchException(e, fragment.context)
            }.collectLatest {
                activity.pnDialog.dismiss()
                // scanType 2 gives result code 1 and scanType 4 gives code 5; any other scanType
                // only closes the dialog.
                if (activity.scanType == 2)
                    activity.toSetResult(vehicleAuth, 1, plateNo)
                else if (activity.scanType == 4) {
                    activity.toSetResult(vehicleAuth, 5, plateNo)
                }
            }
        }
    }
}
