/*
 * Describes Android and iOS update URLs, versions and a message; every field defaults to null, so
 * any may be omitted.
 */
package com.bradevik.electInvoice.entity

data class UpdateBean(
        val androidUrl: String? = null,
        val androidVersion: String? = null,
        val forceUpdate: String? = null,
        val iosUrl: String? = null,
        val iosVersion: String? = null,
        val updateMsg: String? = null
)
