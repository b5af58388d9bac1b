/*
 * Carries the request data for a fast sign-for and makes it Parcelable so Android components can
 * pass it along. writeToParcel writes each field in a fixed order, and createFromParcel reads them
 * back in exactly that order, so any field added or moved must change both methods together.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 极速签收的的请求参数
 */
data class SignObj(
    var roleName: String = "",      //角色名
    var roleType: String = "",      //角色类型
    var projectId: String = "", //项目ID
    val roleId: String = "",      //角色ID
    var plateNumber: String = "", //车牌号
    var companyName: String = "", //公司名称
    var driverName: String = "",      //司机姓名
    var companyId: String = "", //公司ID
    var lonlat: Array<Double> = arrayOf(0.0, 0.0),
    var driverId: String? = "",
    var vehicleId: String = "",
    var uploadCount: Int = 0 //上传次数
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roleName)
        parcel.writeString(roleType)
        parcel.writeString(projectId)
        parcel.writeString(roleId)
        parcel.writeString(plateNumber)
        parcel.writeString(companyName)
        parcel.writeString(driverName)
        parcel.writeString(companyId)
        // The array goes out as a length prefix followed by its elements; the default [0.0, 0.0]
        // writes 2, then two doubles.
        parcel.writeInt(lonlat.size) // 写入数组的长度
        lonlat.forEach {
            parcel.writeDouble(it) // 写入数组中的每个 Double 元素
        }
        // driverId is the only nullable field; writeString keeps a null, and the reader leaves off
        // !! for it.
        parcel.writeString(driverId) // 写入可空的 String
        parcel.writeString(vehicleId)
        parcel.writeInt(uploadCount)
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when rebuilding the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<SignObj> {
        override fun createFromParcel(parcel: Parcel): SignObj {
            // Named arguments still run in the order written here, which must match the write
            // order; !! throws if a non-null field reads back null.
            return SignObj(
                roleName = parcel.readString()!!,
                roleType = parcel.readString()!!,
                projectId = parcel.readString()!!,
                roleId = parcel.readString()!!,
                plateNumber = parcel.readString()!!,
                companyName = parcel.readString()!!,
                driverName = parcel.readString()!!,
                companyId = parcel.readString()!!,
                lonlat = Array(parcel.readInt()) {
                    // Runs once per element, for as many as the length prefix read just before.
                    parcel.readDouble()
                },
                driverId = parcel.readString(),
                vehicleId = parcel.readString()!!,
                uploadCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignObj?> {
            return arrayOfNulls(size)
        }
    }
}
