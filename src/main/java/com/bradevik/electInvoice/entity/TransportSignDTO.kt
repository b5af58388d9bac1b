/*
 * Moves a transport sign record's four string fields through an Android Parcel. writeToParcel
 * writes them in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class TransportSignDTO(val licensePlateNo: String,
                            val signDate: String,
                            val signUserName: String,
                            val todayCount: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(licensePlateNo)
        parcel.writeString(signDate)
        parcel.writeString(signUserName)
        parcel.writeString(todayCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field the Android framework looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TransportSignDTO> {
        override fun createFromParcel(parcel: Parcel): TransportSignDTO {
            // Each !! throws if a slot read back as null, which a parcel written by writeToParcel
            // cannot produce, given the non-null fields.
            return TransportSignDTO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransportSignDTO?> {
            return arrayOfNulls(size)
        }
    }
}
