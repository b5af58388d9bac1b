package com.bradevik.electInvoice.entity

// 项目单据操作信息
data class BillOperate(
    val billOperateType: String,  // 操作类型
    val operateTime: String,      // 时间
    val operatorName: String,      // 操作人
    val plateNumber: String,
    val operateUserId:Int? = null
)
