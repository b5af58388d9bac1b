/*
 * Holds one cost type entry and passes it between Android components through a Parcel, writing and
 * reading its fields in one fixed order. Each nullable field goes out as a presence flag, 1 or 0,
 * followed by its value only when it is present, and the creator reads the fields back in that
 * same order.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class CostType(
    val id: String? = null,
    val projectCostId: String? = "",
    var type: String = "",
    val typeName: String = "",
    val tenantId: Int? = 0,//租户id

    var checked: Boolean? = false,
    var editable: Boolean? = true,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(projectCostId)
        dest.writeString(type)
        dest.writeString(typeName)
        // Flag then value: a tenantId of 5 writes 1 then 5, while null writes only 0, and the
        // creator then reads no second int.
        if (tenantId != null)
            dest.writeInt(1).let { dest.writeInt(tenantId) }
        else
            dest.writeInt(0)

        if (checked != null)
            // Booleans travel as ints: a checked value of true writes 1 then 1, and false writes 1
            // then 0.
            dest.writeInt(1).run { if (checked!!) dest.writeInt(1) else dest.writeInt(0) }
        else
            dest.writeInt(0)

        if (editable != null)
            dest.writeInt(1).run { if (editable!!) dest.writeInt(1) else dest.writeInt(0) }
        else
            dest.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<CostType> {
        override fun createFromParcel(parcel: Parcel): CostType {
            return CostType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CostType?> {
            return arrayOfNulls(size)
        }
    }
}
