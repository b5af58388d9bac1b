/*
 * Holds one organization-to-site link as four non-null strings and makes it Parcelable for passing
 * between Android components. Unlike the company entity, id comes first here; writeToParcel and
 * createFromParcel each follow this class's own constructor order.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class SiteOrganizationEntity(
    val id: String,
    val organizationId: String,
    val organizationName: String,
    val siteId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        parcel.writeString(siteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SiteOrganizationEntity> {
            override fun createFromParcel(parcel: Parcel): SiteOrganizationEntity {
                return SiteOrganizationEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SiteOrganizationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
