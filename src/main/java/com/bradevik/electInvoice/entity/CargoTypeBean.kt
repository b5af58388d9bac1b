package com.bradevik.electInvoice.entity

/**
 * Every parameter has a default, so an empty instance is valid; valid is Int here.
 */
data class CargoTypeBean(
    val code: String = "",//物品id编号
    var name: String = "",//物品名称
    val groupName: String = "",//集团名称
    val id: String = "",//物品id
    val valid: Int = 0,// 标志位 
    val validName: String = "",// 是否有效名字
    var checked: Boolean = false,
    var viewId: String = "",
    var editable: Boolean = true//是否可编辑
)
