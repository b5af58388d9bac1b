/*
 * Shift entity carried between Android components through a hand-written Parcelable: writeToParcel
 * emits the five strings in declaration order, and CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 项目计划的班次: 名称和起止时间(HH:mm)
 */
data class PlanShift(val id: String? = "",
                     val projectId: String? = "",
                     val name: String? = "",
                     val startTime: String? = "",
                     val endTime: String? = ""
) : Parcelable {
    /**
     * Must mirror writeToParcel's order exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null and read back as null, not as the empty-string defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(projectId)
        parcel.writeString(name)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanShift> = object : Parcelable.Creator<PlanShift> {
            override fun createFromParcel(parcel: Parcel): PlanShift =
                PlanShift(parcel)
            // Returns an array of size nulls for the framework to fill.
            override fun newArray(size: Int): Array<PlanShift?> = arrayOfNulls(size)
        }
    }
}
