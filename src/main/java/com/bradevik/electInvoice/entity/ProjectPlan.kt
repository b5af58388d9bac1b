/*
 * Moves a project plan and its shift list across Android parcels, pairing writeToParcel with the
 * Parcel constructor that CREATOR calls. Fields are written and read in the same order. tenantId
 * goes out as a presence flag plus a value, and the shifts come last as a count followed by
 * records, so any new field must sit in the same place on both sides.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectPlan(val id: String? = "",
                       val expiredTime: String? = "",
                       val printSetting: String? = "",
                       val projectId: String = "",
                       val templateId: String? = "",
                       val modifyTimeLimit: Int = 0,
                       val signatureMode: String? = "1",
                       val timeLimit: Int = 0,
                       val tenantId: Int? = null,
                       val shiftList: List<PlanShift> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let {if (it == 0) null else parcel.readInt()},
        parcel.readInt().run {
            ArrayList<PlanShift>(this).apply {
                var count = this@run
                while (count != 0) {
                    add(PlanShift.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(expiredTime)
        parcel.writeString(printSetting)
        parcel.writeString(projectId)
        parcel.writeString(templateId)
        parcel.writeInt(modifyTimeLimit)
        parcel.writeString(signatureMode)
        parcel.writeInt(timeLimit)
        // The flag 1 is written before the value because the block runs before the outer writeInt;
        // null writes only 0.
        parcel.writeInt(if (tenantId == null) 0 else {
            parcel.writeInt(1)
            tenantId
        })
        // The shift count comes before the PlanShift records so the reader knows how many to read;
        // an empty list writes just 0.
        parcel.writeInt(shiftList.size)
        shiftList.forEach { shift ->
            shift.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectPlan> = object : Parcelable.Creator<ProjectPlan> {
            override fun createFromParcel(parcel: Parcel): ProjectPlan =
                ProjectPlan(parcel)
            override fun newArray(size: Int): Array<ProjectPlan?> = arrayOfNulls(size)
        }
    }
}
