/*
 * Carries one earth disposal site record, with its organization list and its site, across Android
 * components as a Parcel. writeToParcel writes the strings first, then the list length and each
 * entry, then the trailing strings and the site. createFromParcel reads the same fields in the
 * same order, so any change to one side must be matched on the other.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class EarthAddBean(
    val area: String = "",
    val capacity: String? = "",
    val dayAbility: String = "",
    val disposalType: String = "2",
    val id: String = "",
    val number: String = "",
    val orgId: String? = null,
    val siteOrganizationList: List<SiteOrganizationEntity> = arrayListOf(),
    val type: String = "1",
    val unloadingPrice: String = "",
    val site: SiteBean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(area)
        dest.writeString(capacity)
        dest.writeString(dayAbility)
        dest.writeString(disposalType)
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(orgId)
        // The count tells the reader how many entries to rebuild: two organizations write 2, then
        // two entity blocks.
        dest.writeInt(siteOrganizationList.size)
        siteOrganizationList.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(type)
        dest.writeString(unloadingPrice)
        // The site is written last, so the creator reads it only after every string.
        site.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<EarthAddBean> {
        override fun createFromParcel(parcel: Parcel): EarthAddBean {
            return EarthAddBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { length ->
                    MutableList(length) {
                        SiteOrganizationEntity.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                SiteBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EarthAddBean?> {
            return arrayOfNulls(size)
        }
    }
}
