/*
 * Holds one record of construction-site details, including companies, contacts, amounts, a Site
 * and string lists, in one class whose properties are all nullable and default to null, so an
 * instance can be built empty and filled field by field.
 */
package com.bradevik.electInvoice.entity

/**
 * As a data class, equals, hashCode, toString and copy come from all constructor properties; since
 * each one is var, an instance kept in a hash set or used as a map key can change its hash once
 * mutated.
 */
data class AddResponseBean(
    var id: String? = null,
    var constructSiteType: String? = null,
    var number: String? = null,
    var buildCompany: String? = null,
    var operationCompany: String? = null,
    var projectId: String? = null,
    var cargoId: String? = null,
    var designCompany: String? = null,
    var designCompanyPersonName: String? = null,
    var designCompanyPersonPhone: String? = null,
    var supervisingCompany: String? = null,
    var supervisingCompanyPersonName: String? = null,
    var supervisingCompanyPersonPhone: String? = null,
    var contractPrice: String? = null,
    var scale: String? = null,
    var reportingCapacity: String? = null,
    var credentialsNo: String? = null,
    var estimationCompany: String? = null,
    var internalTransfer: String? = null,
    var externalTransfer: String? = null,
    var muckAmount: String? = null,
    var wasteAmount: String? = null,
    var mudAmount: String? = null,
    var responsibility: String? = null,
    var site: Site? = null,
    var organizationList: List<String?>? = null,
    var siteCompanyList: List<String?>? = null,
    var attachmentList: String? = null
)
