/*
 * Groups cargo types, transport and unload costs and optional cost types for one goods entry.
 */
package com.bradevik.electInvoice.entity

data class GoodsBean(
    val type: MutableList<CargoTypeBean> = mutableListOf(),
    val transportCost: Double = 0.0,
    var unloadCost: String? = "",
    var id: String = "0",
    var typeName: String = "",
    var typeList: List<CostType>? = null
)
