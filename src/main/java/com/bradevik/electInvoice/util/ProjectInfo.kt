/*
 * Carries a project's site, type, names, dump points, optional plan and company id as a
 * Parcelable. @Parcelize generates the parceling code from the constructor properties.
 */
package com.bradevik.electInvoice.util

import android.os.Parcelable

import com.bradevik.electInvoice.entity.ProjectPlan

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProjectInfo(
    val siteName: String?,
    val projectType: Int,
    val projectName: String,
    val companyName: String,
    val dumpPointList: List<DumpPoint>, //全部的弃渣点
    val projectPlan: ProjectPlan? = null,//项目的计划
    val addType: Int = 0,
    val firstTemplateId: String? = "",
    val companyId: String? = null
) : Parcelable
