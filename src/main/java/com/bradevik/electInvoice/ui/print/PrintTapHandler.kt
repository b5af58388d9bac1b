/*
 * Handles a single tap on the print button. It acts only when the fragment was opened for
 * printing: it checks Bluetooth, shows a progress dialog and starts printing off the main thread.
 */
package com.bradevik.electInvoice.ui.print

import android.bluetooth.BluetoothAdapter
import com.bradevik.electInvoice.base.ClickCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrintTapHandler(private val fragment: PrintFragment) : Function1<ClickCallback, Unit>{
    override operator fun invoke(callback: ClickCallback) {
        callback.setSingleTap {
            if (fragment.isFromPrint) {
                val bluetoothAdapter = fragment.bluetoothAdapter
                // A missing or switched-off adapter hides the button and returns, skipping both
                // the dialog and the print.
                if (bluetoothAdapter == null || bluetoothAdapter.state != BluetoothAdapter.STATE_ON) {
                    fragment.mBinding?.showBtn = false
                    return@setSingleTap
                }
                fragment.showMsgDigLog("","打印中...")
                CoroutineScope(Dispatchers.IO).launch{
                    if (fragment.currentDevice != null){
                       // A non-null device can still have a null name, so the last device name is
                       // tried first, then a fixed default.
                       val s = fragment.currentDevice?.name ?: fragment.lastDeviceName ?: "V2"
                        fragment.startPrint(s)
                    }else{
                        // With no device, failure is reported through the LiveData.
                        fragment.printViewModel.connectSuccess.postValue(false)
                    }
                }
            }
        }
    }
}
