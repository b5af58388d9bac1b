/*
 * Connects the fragment's Bluetooth socket on the calling coroutine, then reports the result
 * through toasts on the main thread and the view model's connectSuccess LiveData. The isConnecting
 * flag is set around the blocking connect and is cleared on both paths.
 */
package com.bradevik.electInvoice.ui.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

@SuppressLint("MissingPermission")
internal suspend fun CoroutineScope.connectDevice(fragment: PrintFragment, targetDevice: BluetoothDevice) {
    try {
        fragment.isConnecting = true

        // Blocks until the socket connects or throws; if the socket is null nothing happens here
        // and no outcome is reported.
        fragment.mBluetoothSocket?.connect()
    } catch (e: IOException) {
        e.printStackTrace()
        fragment.isConnecting = false
        Log.d(fragment.loggerTag, "连接失败" + fragment.currentDevice?.name)
        launch(Dispatchers.Main) {
            fragment.context?.let {
            Toast.makeText(it, "连接失败",
                Toast.LENGTH_SHORT)
                .show()
            }
            fragment.printViewModel.connectSuccess.postValue(false)
        }
    }
    // Execution continues after a failure, so the success branch below runs only when the socket
    // reports itself connected.
    fragment.isConnecting = false
    Log.d(fragment.loggerTag, "isConnected: ${fragment.mBluetoothSocket?.isConnected}")
    if (fragment.mBluetoothSocket != null && fragment.mBluetoothSocket!!.isConnected) {
        Log.d(fragment.loggerTag, "连接成功")
        // Toasts need the main thread, while postValue can be called from this background
        // coroutine.
        launch(Dispatchers.Main) {
            fragment.context?.let {
            Toast.makeText(it, "连接成功", Toast.LENGTH_SHORT).show() }
            fragment.saveConnectedDeviceName()
        }
        val oldDeviceName = fragment.currentDevice?.name
        // Read before currentDevice is replaced, so refreshDeviceList gets the previous device's
        // address, not the target's.
        val oldDeviceAddress = fragment.currentDevice?.address
        fragment.currentDevice = targetDevice
        fragment.printViewModel.connectSuccess.postValue(true)
        fragment.refreshDeviceList(oldDeviceAddress)
    }
}
