/*
 * Holds a Bluetooth device's display fields and the BluetoothDevice itself, with equality and
 * hashing keyed on the hardware address alone.
 */
package com.bradevik.electInvoice.ui.print

import android.bluetooth.BluetoothDevice

data class DeviceInfoBean(
    val name: String? = "",
    val majorType: Int? = 0,
    val minorType: Int? = 0,
    val majorTypeStr: String? = "",
    val minorTypeStr: String? = "",
    val pairState: Int? = 0,
    val hardWareAddress: String? = "",
    val device: BluetoothDevice? = null
) {
    // Two beans are the same device when their hardware addresses match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals a
        // plain bean.
        if (javaClass != other?.javaClass) return false

        other as DeviceInfoBean

        if (hardWareAddress != other.hardWareAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // A null address hashes to 0, which agrees with equals because two null addresses compare
        // as equal.
        return hardWareAddress?.hashCode() ?: 0
    }

}
