/*
 * Names the three network states used by NetWorkStateReceiverMethod to list which states it
 * watches.
 */
package com.bradevik.electInvoice.util

/********************
 * 网络状态对象
 * **************
 **/
enum class NetWorkState {
    WIFI, GPRS, NONE
}
