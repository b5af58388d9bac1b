/*
 * Lets a project record with its favourite flag travel between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order and then the nested TransportSignDTO, while
 * Creator.createFromParcel reads them back in exactly that order. Any added, removed or reordered
 * field must therefore change both methods together.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 项目信息，含收藏标记
 */
data class CollectProjectResult (
    val id: String,
    val name: String,
    val district: String,
    val districtName: String,
    val parentDistrict: String,
    val parentDistrictName: String,
    val address: String,
    val status: String,
    val statusName: String,
    val manualSign: Int,
    val capacity: String,
    val isFavorites: Int,
    val transportSignDTO: TransportSignDTO,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(district)
        parcel.writeString(districtName)
        parcel.writeString(parentDistrict)
        parcel.writeString(parentDistrictName)
        parcel.writeString(address)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeInt(manualSign)
        parcel.writeString(capacity)
        parcel.writeInt(isFavorites)
        // Written last with flags 0, so createFromParcel must read it last through
        // TransportSignDTO.CREATOR.
        transportSignDTO.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
       return 0
    }
    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the name Android's Parcel looks up
         * to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CollectProjectResult> = Creator()
    }


     class Creator : Parcelable.Creator<CollectProjectResult> {
        override fun createFromParcel(parcel: Parcel): CollectProjectResult {
            // Reads nine strings, an int, a string, an int, then the DTO, mirroring writeToParcel;
            // each !! throws if a string slot holds null.
            return CollectProjectResult(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
            parcel.readString()!!, parcel.readInt(), TransportSignDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CollectProjectResult?> {
            return arrayOfNulls(size)
        }
    }
}
