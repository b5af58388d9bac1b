/*
 * Holds one template component's fields as a parcelable value that can travel in Intents or
 * Bundles, with a default for every field.
 */
package com.bradevik.electInvoice.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentBean(val id: String = "", val templateId: String = "", val type: Int = 1,
                    val name: String = "", val code: String = "", val groupId: String = "", val groupName: String = "", var attr: String = "", var isRequired:Int? = null): Parcelable
