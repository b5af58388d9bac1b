/*
 * Mutable bill entry record; every property is var so it can be set after construction, and
 * tenantId defaults to zero.
 */
package com.bradevik.electInvoice.entity

class BillItem(
        var billId: String? = null,
        var componentCode: String? = null,
        var componentId: String? = null,
        var extValue: String? = null,
        var id: String? = null,
        var signTime: String? = null,
        var tenantId: Int = 0,
        var textName: String? = null,
        var textValue: String? = null
)
