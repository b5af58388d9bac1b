/*
 * Parcels the sign-off photo list by writing and reading it as a single string list, so a
 * SignImage can travel in an Intent or Bundle.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 极速签收-签认时拍摄的图片, 每项为一张图片的Base64
 */
data class SignImage(
    val vehiclePicture: List<String> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(vehiclePicture)
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignImage> {
        override fun createFromParcel(parcel: Parcel): SignImage {
            // A missing list reads back as empty rather than null.
            return SignImage(parcel.createStringArrayList() ?: arrayListOf())
        }

        override fun newArray(size: Int): Array<SignImage?> {
            // Array factory required by the Parcelable contract; every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
