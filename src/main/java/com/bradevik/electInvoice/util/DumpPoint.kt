package com.bradevik.electInvoice.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 卸土点的简要信息(id和名称), 随ProjectInfo传给工作安排页面
 */
@Parcelize
data class DumpPoint(
    val siteId: String = "",
    val siteName: String = ""
) : Parcelable
