/*
 * Routes a vehicle-auth result by its status. Status 1 returns the vehicle to the activity at
 * once. Status 3 binds it in the background. Status 4 asks whether to take the vehicle over from
 * the driver now using it, and status 2 shows a notice that the vehicle is out of service. A null
 * or any other status does nothing. Both prompts reuse dialog instances held by the activity and
 * fill them through their arguments Bundle.
 */
package com.bradevik.electInvoice.util.device

import android.os.Bundle
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.PosNegDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the VehicleAuth result according to its status.
 */
class VehicleAuthHandler(
    private val activity: CaptureActivity,
    private val plateNo: String,
    private val scope: CoroutineScope
) {
    suspend fun handle(vehicleAuth: VehicleAuthBean) {
        when {
            // An available vehicle closes the activity's dialog and passes result code 1, the same
            // code the take-over path uses for scanType 2.
            vehicleAuth.status != null && vehicleAuth.status == 1 -> {
                activity.dialog.dismiss()
                activity.toSetResult(vehicleAuth, 1, plateNo)
            }
            vehicleAuth.status != null && vehicleAuth.status == 3 -> {
                // launch returns at once, so handle does not wait for bindVehicleAndClose to finish.
                scope.launch { activity.bindVehicleAndClose(plateNo, vehicleAuth, vehicleAuth) }
            }
            vehicleAuth.status != null && vehicleAuth.status == 4 -> {
                val fragment = activity.pnDialog
                val bundle = Bundle()
                // The message tells the user the plate is in use by the named driver and asks
                // whether to replace them, with yes and no buttons.
                bundle.putString("content", plateNo + "正在被" + vehicleAuth.driverName + "占用\n是否顶替")
                bundle.putString("positiveStr", "是")
                bundle.putString("negativeStr", "否")
                fragment.arguments = bundle
                // The listener is rebuilt on each call, so confirming binds this vehicleAuth and
                // not one from an earlier prompt.
                fragment.setOnPositiveClickListener(
                    PositiveClickListener(fragment, activity, plateNo, vehicleAuth)
                )
                // Declining only closes the prompt; no bind request is sent and no result is
                // returned.
                fragment.setOnNegativeClickListener(object : PosNegDialogFragment.OnNegativeClickListener {
                    override fun onNegativeClick() {
                        activity.pnDialog.dismiss()
                    }
                })
                fragment.showAllowStateLoss(activity.supportFragmentManager, "PosNegDialogFragment")
            }
            vehicleAuth.status != null && vehicleAuth.status == 2 -> {
                val fragment = activity.msgDialog
                // A new Bundle is set first because the later arguments?.putString calls would do
                // nothing if arguments were null.
                fragment.arguments = Bundle()
                fragment.arguments?.putString("title", "")
                fragment.arguments?.putString("content", "车辆" + plateNo + "停运中,无法选择")
                // Closing the notice returns no result, because the vehicle cannot be selected.
                fragment.setOnFinishClickListener(object : MsgDialogFragment.OnFinishClickListener {
                    override fun onFinishClick() {
                        activity.msgDialog.dismiss()
                    }
                })
                fragment.showAllowStateLoss(activity.supportFragmentManager, "MsgDialogFragment")
            }
            else -> {
                // No-op for other status values.
            }
        }
    }
}
