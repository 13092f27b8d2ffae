/*
 * Wraps an invite user identifier string so it can travel in an Android Parcel, written and read
 * back as one string.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

data class InviteUserId(
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<InviteUserId> {
        override fun createFromParcel(parcel: Parcel): InviteUserId {
            // The non-null assertion throws if the parcel yields a null string instead of a value.
            return InviteUserId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InviteUserId?> {
            return arrayOfNulls(size)
        }
    }
}
