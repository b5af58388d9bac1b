/*
 * One parameterless hook; the newly chosen vehicle is not handed to the receiver.
 */
package com.bradevik.electInvoice.inter

/**
 * @Description:h5物流车切换监听
 */
interface H5VehicleChangeListener {
    fun onChange()
}
