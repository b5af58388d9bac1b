/*
 * Holds one site record as a Kotlin data class and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the 37 constructor fields in declaration order, and the
 * secondary constructor reads them back in that same order. CREATOR is the hook the platform calls
 * to run that constructor and to size arrays. Properties declared in the class body sit outside
 * the primary constructor, so equals, hashCode, toString and copy ignore them. After a parcel
 * round trip they come back null.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * id is the only non-null field, and the parcel constructor reads its slot with !!. The var fields
 * (type, name, district, checked, lat and lng) can change after construction, and whatever they
 * hold at write time is what gets parcelled.
 */
data class SiteBean(val id: String = "",
                    var type: String? = "",
                    val areaCode: String? = "",
                    var name: String? = "",
                    val polygonId: String? = "",
                    val effectiveFrom: String? = "",
                    val effectiveEnd: String? = "",
                    val address: String? = "",
                    val abbreviation: String? = "",
                    val principal: String? = "",
                    val principalPhoneNo: String? = "",
                    val star: String? = "",
                    val comments: String? = "",
                    val coord: String? = "",
                    val createdAt: String? = "",
                    val createdUserId: String? = "",
                    val editedAt: String? = "",
                    val editedUserId: String? = "",
                    val auditAt: String? = "",
                    val auditUserId: String? = "",
                    val areaName: String? = "",
                    val starName: String? = "",
                    val valid: Int? = null,
                    val status: Int? = null,
                    val longitude: Double? = null,
                    val latitude: Double? = null,
                    val reportingCapacity: String? = "",
                    val external: Int? = null,
                    val companyId: String? = "",
                    var district: String? = "",
                    val districtName: String? = "",
                    val parentDistrictName: String? = "",
                    var checked: Boolean? = false,
                    val validPeriod: String? = "",
                    val expiredPeriod: String? = "",
                    var lat: Double? = null,
                    var lng: Double? = null) : Parcelable {
    // Filled in only when a new site is submitted; they are not part of the parcel.
    var tenantId: String? = null
    var updateUser: String? = null
    var parent: String? = null
    var headName: String? = null
    var coordinate: String? = null

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null) {
    }

    // Every write here must line up, position for position, with a read in the parcel constructor.
    // Adding, removing or reordering a field in only one of the two places shifts every later read
    // onto the wrong bytes. Strings are written directly because Parcel.writeString accepts null
    // and readString returns it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(areaCode)
        parcel.writeString(name)
        parcel.writeString(polygonId)
        parcel.writeString(effectiveFrom)
        parcel.writeString(effectiveEnd)
        parcel.writeString(address)
        parcel.writeString(abbreviation)
        parcel.writeString(principal)
        parcel.writeString(principalPhoneNo)
        parcel.writeString(star)
        parcel.writeString(comments)
        parcel.writeString(coord)
        parcel.writeString(createdAt)
        parcel.writeString(createdUserId)
        parcel.writeString(editedAt)
        parcel.writeString(editedUserId)
        parcel.writeString(auditAt)
        parcel.writeString(auditUserId)
        parcel.writeString(areaName)
        parcel.writeString(starName)
        // For example, valid = 5 writes the ints 1 and 5, while null writes only 0. The reader
        // then takes the flag and skips the value read.
        if (valid != null) {
            parcel.writeInt(1)
            parcel.writeInt(valid)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } else {
            parcel.writeInt(0)
        }
        // The doubles use the same flag scheme, with writeDouble after a flag of 1, so a null
        // coordinate costs one int in the parcel.
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        // reportingCapacity sits between latitude and external, so the reader needs its readString
        // at exactly this point among the flagged values.
        parcel.writeString(reportingCapacity)
        if (external != null) {
            parcel.writeInt(1)
            parcel.writeInt(external)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(companyId)
        parcel.writeString(district)
        parcel.writeString(districtName)
        parcel.writeString(parentDistrictName)
        // checked becomes two ints: true gives 1, 1 and false gives 1, 0, while null gives just 0.
        // The reader rebuilds the Boolean with != 0, so false survives as false rather than
        // turning into null.
        if (checked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (checked == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(validPeriod)
        parcel.writeString(expiredPeriod)
        // lat and lng are mutable properties, so the compiler will not smart-cast them after the
        // null check; the !! supplies the non-null Double that writeDouble takes.
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        } else {
            parcel.writeInt(0)
        }
    }

    // Nothing in this parcel is a file descriptor or other special object, so no content flags are
    // reported.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes a static CREATOR field on SiteBean, which is where
    // Android looks when it unparcels the type.
    companion object CREATOR : Parcelable.Creator<SiteBean> {
        override fun createFromParcel(parcel: Parcel): SiteBean {
            return SiteBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size, and the parcel code then fills the
         * slots one by one.
         */
        override fun newArray(size: Int): Array<SiteBean?> {
            return arrayOfNulls(size)
        }
    }
}
