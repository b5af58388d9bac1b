/*
 * Carries a saved project record, with its attachment, optional plan, items and remarks, between
 * Android components through a Parcel. writeToParcel writes each field in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always change together. Nested beans are written and read through their own writeToParcel
 * methods and creators.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SaveProjectBean(
    val id: String,
    val companyId: String,
    val createdAt: String,
    val createdUserId: String,
    val editedAt: String,
    val editedUserId: String,
    val defaultFlag: Int,
    val logo: String,
    val manualSign: Int,
    val name: String,
    val siteId: String,
    val siteName: String? = null,
    val type: Int,
    val attachment: AttachmentBean,
    val projectPlan: ProjectPlan? = null,
    val itemList: List<ProjectItem>,
    val remarkList: List<ProjectRemark>,
    val status: Int,
    val updateTime: String,
    val updateUserId: String,
    val districtName: String? = null,
    val parentDistrictName: String? = null,
    val effectiveFrom: String? = null,
    val effectiveEnd: String? = null,
    val address: String? = null,
    val capacity: String? = ""
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; if a non-null String field
     * was written as null, readString() returns null here and the !! throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcelableCreator<AttachmentBean>().createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            // The int read just before this is the presence flag written by writeToParcel: 1 means
            // a plan payload follows, and 0 means nothing else was written for the plan.
            ProjectPlan.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        // lists are written as a size followed by the bare items
        List(parcel.readInt()) { ProjectItem.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ProjectRemark.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor,
     * because the stream carries no field names and one mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyId)
        parcel.writeString(createdAt)
        parcel.writeString(createdUserId)
        parcel.writeString(editedAt)
        parcel.writeString(editedUserId)
        parcel.writeInt(defaultFlag)
        parcel.writeString(logo)
        parcel.writeInt(manualSign)
        parcel.writeString(name)
        parcel.writeString(siteId)
        parcel.writeString(siteName)
        parcel.writeInt(type)
        // Written with no presence flag, which matches the unconditional read in the constructor.
        attachment.writeToParcel(parcel, 0)
        if (projectPlan != null) {
            parcel.writeInt(1)
            projectPlan.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // For example, two items are written as 2 followed by the two item payloads, while an
        // empty list writes only 0.
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(remarkList.size)
        remarkList.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(status)
        parcel.writeString(updateTime)
        parcel.writeString(updateUserId)
        parcel.writeString(districtName)
        parcel.writeString(parentDistrictName)
        parcel.writeString(effectiveFrom)
        parcel.writeString(effectiveEnd)
        parcel.writeString(address)
        // capacity defaults to an empty string but can still be null; writeString accepts null and
        // readString gives it back.
        parcel.writeString(capacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveProjectBean> {
        override fun createFromParcel(parcel: Parcel): SaveProjectBean {
            return SaveProjectBean(parcel)
        }

        override fun newArray(size: Int): Array<SaveProjectBean?> {
            return arrayOfNulls(size)
        }
    }

}
