package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 省市区节点
 * level: province/city/district, 省的 parentId 为 "100000"
 * firstLetter 为名称拼音首字母, 用于排序和分组; isSelected 为本地选中状态
 */
@Parcelize
data class PcaBean(
    val id: String = "",
    val name: String = "",
    val level: String = "",
    val parentId: String = "",
    val firstLetter: String = "",
    val isSelected: Boolean = false
) : Parcelable
