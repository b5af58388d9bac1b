/*
 * Moves a project remark's id, project id, remark text and title across Android parcels as four
 * strings in a fixed order.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectRemark(val id: String = "",
                         val projectId: String = "",
                         var remark: String = "",
                         var title: String = ""
) : Parcelable {
    /**
     * Each read is asserted non-null, which holds because every written field is a non-null
     * String; the read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(projectId)
        parcel.writeString(remark)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectRemark> = object :
            Parcelable.Creator<ProjectRemark> {
            override fun createFromParcel(parcel: Parcel): ProjectRemark =
                ProjectRemark(parcel)
            override fun newArray(size: Int): Array<ProjectRemark?> = arrayOfNulls(size)
        }
    }
}
