/*
 * Carries one node with its ids, name, optional type, signature method, users and permissions, and
 * implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel use the same fixed
 * field order, so the two must change together.
 */
package com.bradevik.electInvoice.util

import android.os.Parcel
import android.os.Parcelable

data class NodeListBean(
        val id: String = "",
        val templateId: String = "",
        val nodeName: String = "",
        val type: Int? = null,
        val signatureMethod: String? = "1",
        val nodeUserList: MutableList<NodeUserBean> = arrayListOf(),
        val permissionList: MutableList<Permission> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(templateId)
        parcel.writeString(nodeName)
        // A nullable type is written as a presence flag, then the value only if present: type=3
        // writes 1 then 3, and null writes just 0.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(signatureMethod)
        // Each list is prefixed with its size so the reader knows how many elements follow.
        parcel.writeInt(nodeUserList.size)
        nodeUserList.forEach { it.writeToParcel(parcel,0) }
        parcel.writeInt(permissionList.size)
        permissionList.forEach { it.writeToParcel(parcel,0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NodeListBean> {
        override fun createFromParcel(parcel: Parcel): NodeListBean {
            // Reads mirror the write order; the !! on the first three strings throws if a null
            // comes back.
            return NodeListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    ArrayList<NodeUserBean>().apply { repeat(parcel.readInt()) { add(NodeUserBean.CREATOR.createFromParcel(parcel)) } },
                    ArrayList<Permission>().apply { repeat(parcel.readInt()) { add(Permission.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<NodeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
