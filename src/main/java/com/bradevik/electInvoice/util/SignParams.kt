/*
 * Bundles a fast sign-for request, its url, body, images, method and ids, as a Parcelable. The
 * nested SignImage is written in the middle of the stream and read back at that same point, so
 * field order must stay matched in both methods.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 极速签收-请求框架的参数
 */
data class SignParams(
    val url: String = "",
    val requestBody: String = "",
    val images: SignImage = SignImage(),
    val method: String = "请求的方式 get/post",
    val keyName: String = "极速签认-业务名称",
    val offlineId: String = "uuid--唯一id",
    val serviceId: String = "",
    val userId: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(requestBody)
        // Writes the image data inline in this parcel, so its fields sit between requestBody and
        // method.
        images.writeToParcel(dest, 0)
        dest.writeString(method)
        dest.writeString(keyName)
        dest.writeString(offlineId)
        dest.writeString(serviceId)
        dest.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<SignParams> {
        override fun createFromParcel(parcel: Parcel): SignParams {
            // Positional arguments follow the constructor order, which must equal the write order
            // above.
            return SignParams(
                parcel.readString()!!,
                parcel.readString()!!,
                SignImage.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignParams?> {
            return arrayOfNulls(size)
        }
    }
}
