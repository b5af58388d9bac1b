/*
 * Holds one record built around a SiteBean, along with string fields and two mutable lists, and
 * can be passed between Android components as a Parcel. Only site has to be given; every other
 * property has a default.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so each
 * property type must stay parcelable. cargoId, constructSiteType and projectId default to "1", and
 * only reportingCapacity may be null. The two lists are mutable, so copy() shares them with the
 * original.
 */
@Parcelize
data class ConsAddBean(val site: SiteBean,//站点信息
                  val id: String = "",
                  val cargoId: String = "1",
                  val constructSiteType: String = "1",
                  val projectId: String = "1",
                  val buildCompany: String = "",
                  val contractPrice: String = "",
                  val credentialsNo: String = "",
                  val designCompany: String = "",
                  val estimationCompany: String = "",
                  val externalTransfer: String = "",
                  val internalTransfer: String = "",
                  val muckAmount: String = "",
                  val mudAmount: String = "",
                  val number: String = "",
                  val operationCompany: String = "",
                  val organizationList: MutableList<SiteOrganizationEntity> = mutableListOf(),
                  val reportingCapacity: String? = "",
                  val responsibility: String = "",
                  val scale: String = "",
                  val siteCompanyList: MutableList<SiteCompanyEntity> = mutableListOf(),
                  val supervisingCompany: String = "",
                  val wasteAmount: String = ""
) : Parcelable
