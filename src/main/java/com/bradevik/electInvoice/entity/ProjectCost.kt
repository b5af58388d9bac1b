/*
 * Carries a project's car and trip costs and its cost type list through an Android Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.bradevik.electInvoice.entity

import android.os.Parcel
import android.os.Parcelable

data class ProjectCost(
    val id: String? = "",
    val projectItemId: String? = "",
    val tenantId: Int? = 0,
    var carCost: String? = "",
    val tripCost: String? = "",
    var typeList: MutableList<CostType>
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null,
      parcel.readString(),
      parcel.readString(),
      // count followed by the entries, each without a null marker
      MutableList(parcel.readInt()) { CostType.CREATOR.createFromParcel(parcel) }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(projectItemId)
    // A 1/0 flag precedes tenantId so the reader can restore null; null writes only 0, while 7
    // writes 1 then 7.
    if (tenantId != null) {
      parcel.writeInt(1)
      parcel.writeInt(tenantId)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(carCost)
    parcel.writeString(tripCost)
    // The size goes first so the Parcel constructor knows how many CostType entries to read back.
    parcel.writeInt(typeList.size)
    for (type in typeList) {
      type.writeToParcel(parcel, 0)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * Android finds the creator through a static CREATOR field, which naming the companion object
   * CREATOR supplies.
   */
  companion object CREATOR : Parcelable.Creator<ProjectCost> {
    override fun createFromParcel(parcel: Parcel): ProjectCost {
      return ProjectCost(parcel)
    }

    override fun newArray(size: Int): Array<ProjectCost?> {
      return arrayOfNulls(size)
    }
  }
}
