/*
 * Holds one registered listener: the object that registered, the reflected Method on it, and the
 * network states it watches.
 */
package com.bradevik.electInvoice.util

import java.lang.reflect.Method

/**
 * 注册的网络状态监听方法及其所属对象
 */
class NetWorkStateReceiverMethod {
    /**
     * 注册网络广播的对象
     */
    var objectCls: Any? = null
    /**
     * 监听网络状态方法
     */
    var method: Method? = null
    /**
     * 监听的网络状态：2G/3G/4G、wifi、无网络
     */
    lateinit var netWorkState: Array<NetWorkState>

    /**
     * Defaults to all three states, so unless it is reassigned the array covers every NetWorkState
     * value.
     */
    init {
        /*默认监听全部*/
        netWorkState=arrayOf(NetWorkState.GPRS,NetWorkState.WIFI,NetWorkState.NONE)
    }
}
