/*
 * Holds remaining and total counts, a type string and an enabled flag, and copies them through a
 * Parcel in one fixed order.
 */
package com.calmevan.membership.common.data

import android.os.Parcel
import android.os.Parcelable

data class UserQuotaInfo(
    val remaining: Int,
    val total: Int,
    val type: String,
    val enabled: Boolean = remaining > 0
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(remaining)
            writeInt(total)
            writeString(type)
            // enabled travels as an int, 1 or 0.
            writeInt(if (enabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserQuotaInfo> {
        override fun createFromParcel(parcel: Parcel): UserQuotaInfo {
            // Reads in writeToParcel's order; enabled is taken from the parcel, so a sent value
            // survives even if it disagrees with remaining.
            return UserQuotaInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserQuotaInfo?> {
            return arrayOfNulls(size)
        }
    }

}
