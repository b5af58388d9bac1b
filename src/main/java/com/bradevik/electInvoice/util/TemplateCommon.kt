/*
 * Parcelable id, name and signing type of a template, with the type defaulting to 5.
 */
package com.bradevik.electInvoice.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateCommon (
    val id: String = "",
    val type: Int = 5, //签署类型 1水印 5二维码
    val name: String = ""
) : Parcelable
