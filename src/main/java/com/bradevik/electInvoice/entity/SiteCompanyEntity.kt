/*
 * Holds one company-to-site link as four non-null strings and makes it Parcelable so Android can
 * pass it through a Parcel. writeToParcel and CREATOR.createFromParcel must list the fields in the
 * same order, since values are matched by position alone.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class SiteCompanyEntity(
    val companyId: String,
    val companyName: String,
    val id: String,
    val siteId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(id)
        parcel.writeString(siteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SiteCompanyEntity> {
            // Each !! throws NullPointerException if the parcel holds fewer strings or a null one.
            override fun createFromParcel(parcel: Parcel): SiteCompanyEntity {
                return SiteCompanyEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SiteCompanyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
