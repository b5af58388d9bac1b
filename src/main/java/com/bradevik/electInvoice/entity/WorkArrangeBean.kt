/*
 * A Parcelable record whose every field has a default, so it can be built empty and passed between
 * Android components.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkArrangeBean (
    val id: String = "",
    val userName: String = "",
    val content: String = "",
    val signatureMethod: String? = "1", // 电子签名方式 1手写电子签
    val signatureMode: String? = "1"//电子签名方式 1代码结合 2单步调用
) : Parcelable
