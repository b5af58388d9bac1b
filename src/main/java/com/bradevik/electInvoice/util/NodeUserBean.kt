/*
 * Parcelable signer record with four string fields, written and read by hand in declaration order.
 * createFromParcel turns a null string back into an empty one, so a round trip always yields
 * non-null fields. Android looks the Creator up through the companion named CREATOR.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

/**
 * 模板节点的签署人
 */
data class NodeUserBean(
        val id: String = "",
        val nodeId: String = "",
        val candidateId: String = "",
        val candidateName: String = ""
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nodeId)
        parcel.writeString(candidateId)
        parcel.writeString(candidateName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NodeUserBean> {
        override fun createFromParcel(parcel: Parcel): NodeUserBean {
            // Reads in the same order as writeToParcel. Swapping two reads would swap the values
            // silently, since all four are strings.
            return NodeUserBean(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<NodeUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
