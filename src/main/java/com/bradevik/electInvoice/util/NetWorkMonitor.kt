/*
 * Marks functions and property accessors with a monitorFilter of NetWorkState values, defaulting
 * to GPRS, WIFI and NONE. Runtime retention lets reflection read it.
 */
package com.bradevik.electInvoice.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetWorkMonitor(val monitorFilter : Array<NetWorkState> = [NetWorkState.GPRS, NetWorkState.WIFI, NetWorkState.NONE])
