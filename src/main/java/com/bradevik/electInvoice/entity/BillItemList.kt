package com.bradevik.electInvoice.entity

/**
 * 属性项传输
 */
data class BillItemList(
    // 属性名称
    var componentName: String? = null,
    // 源属性项输入值编码
    var componentCode: String? = null,
    // 源属性项输入值id
    var componentId: String? = null,
    // 属性项值
    var textValue: String? = null,
    // 扩展输入项值
    var extValue: String? = null,
    // 输入项目值
    var textName: String? = null,
    var id: String? = null,
    // 租户id
    var tenantId: String? = null,
    // 单据id
    var billId: String? = null
)
