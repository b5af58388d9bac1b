/*
 * Moves a project item and its cost entries across Android parcels. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so the two must change together.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectItem(
    val id: String = "",
    val costList: List<ProjectCost> = ArrayList(),
    val distance: String? = "",
    val projectId: String? = "",
    val siteId: String? = null,
    val siteName: String? = "",
    val tenantId: Int? = 0) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().run {
            ArrayList<ProjectCost>(this).apply {
                var count = this@run
                while (count != 0) {
                    add(ProjectCost.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(costList.size)
        costList.forEach { cost ->
            cost.writeToParcel(parcel, 0)
        }
        parcel.writeString(distance)
        parcel.writeString(projectId)
        parcel.writeString(siteId)
        parcel.writeString(siteName)
        // The block runs before the outer writeInt, so a tenantId of 7 writes 1 and then 7, while
        // null writes only 0; the constructor reads this flag first.
        parcel.writeInt(if (tenantId == null) 0 else {
            parcel.writeInt(1)
            tenantId
        })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectItem> = object : Parcelable.Creator<ProjectItem> {
            override fun createFromParcel(parcel: Parcel): ProjectItem =
                ProjectItem(parcel)
            override fun newArray(size: Int): Array<ProjectItem?> = arrayOfNulls(size)
        }
    }
}
