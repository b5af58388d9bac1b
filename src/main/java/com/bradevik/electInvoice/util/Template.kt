/*
 * Parcelable holder for a template's common data plus its node and component lists, which are
 * empty by default.
 */
package com.bradevik.electInvoice.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Template (
    val template: TemplateCommon? = null,
    val nodeList: List<NodeListBean> = arrayListOf(),
    val templateComponentList: List<ComponentBean> = arrayListOf(),
) : Parcelable
