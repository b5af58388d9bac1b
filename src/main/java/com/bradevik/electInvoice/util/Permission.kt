/*
 * Parcelable edit-permission record with three string fields, written and read by hand in
 * declaration order. createFromParcel turns a null string back into an empty one, so fields are
 * never null after a round trip. Android finds the Creator through the companion named CREATOR.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 模板节点可编辑的组件, componentCode 对应 ComponentBean.code
 */
data class Permission(
        val id: String = "",
        val nodeId: String = "",
        val componentCode: String = ""
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nodeId)
        parcel.writeString(componentCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            // Reads in the same order as writeToParcel. Reordering would swap id, nodeId and
            // componentCode silently, since all three are strings.
            return Permission(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
