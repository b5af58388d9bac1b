/*
 * Holds the fields of a construction-site record in one mutable class whose properties are all
 * nullable and default to null, so a caller can create it empty and fill in only the values it
 * has.
 */
package com.bradevik.electInvoice.entity

/**
 * As a data class, equals, hashCode, toString and copy come from every listed property; since all
 * are var, changing one after using the object as a map key changes its hash.
 */
data class AddConsRequest(
    var buildCompany: String? = null,
    var cargoId: String? = null,
    var constructSiteType: String? = null,//施工现场类型
    var contractPrice: String? = null,//合同价格
    var credentialsNo: String? = null,//证书编号
    var designCompany: String? = null,//设计单位
    var estimationCompany: String? = null,//估价单位
    var externalTransfer: String? = null,//运出
    var internalTransfer: String? = null,//运入
    var id: String? = null, //施工id
    var muckAmount: String? = null,//渣土数量
    var mudAmount: String? = null,//泥浆数量
    var number: String? = null,//编号
    var operationCompany: String? = null,
    var organizationList: MutableList<String>? = null,//组织机构列表
    var projectId: String? = null,//项目id
    var reportingCapacity: String? = null,//申报规模
    var responsibility: String? = null,//施工责任方
    var scale: String? = null,//施工规模
    var siteCompanyList: MutableList<String>? = null,//施工单位
    var supervisingCompany: String? =null,//施工监理单位
    var wasteAmount: String? = null,//废弃物数量
    var site: SiteInfo? = null,
)
