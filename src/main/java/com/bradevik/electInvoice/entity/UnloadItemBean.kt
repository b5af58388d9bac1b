package com.bradevik.electInvoice.entity

/*
* 待卸的服务类型
* **/
data class UnloadItemBean(val type: List<String>,
                          val transportCost: Double,
                          val unLoadCost: Double)
