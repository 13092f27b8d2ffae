/*
 * Wraps an invite's string value so it can be parcelled: writeToParcel writes that one string, and
 * the nested Creator, exposed as CREATOR, reads it back into a new InviteId.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

data class InviteId(val value: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InviteId> {
        override fun createFromParcel(parcel: Parcel): InviteId {
            // The !! throws if a null string is read here, so a non-null value must have been
            // written.
            return InviteId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InviteId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteId> = Creator()
    }
}
