/*
 * Attachment metadata in which every field has a default, so empty construction gives blank
 * strings and zero size.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable implementation for bundling.
 */
@Parcelize
data class AttachmentBean(
        val id: String = "",
        val attachmentPath: String = "",
        val name: String = "",
        val createdAt: String? = "",
        val objectId: String = "",
        val size: Int = 0,
        val typeCode: String? = "",
        val typeGroupId: String? = ""
) : Parcelable
