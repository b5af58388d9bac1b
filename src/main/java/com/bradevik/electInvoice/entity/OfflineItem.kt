/*
 * Immutable record of four required, non-null strings describing an offline item.
 */
package com.bradevik.electInvoice.entity

data class OfflineItem(val name: String,
                       val offlineId: String,
                       val signTime: String,
                       val plateNumber: String)
