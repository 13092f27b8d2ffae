/*
 * Wraps a scheduled-class identifier string so it can travel in a Parcel: writeToParcel writes the
 * single string and Creator reads it back from the same position.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

data class ScheduledClassId(val value: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledClassId> = Creator()
    }

    class Creator : Parcelable.Creator<ScheduledClassId> {
        override fun createFromParcel(parcel: Parcel): ScheduledClassId {
            // Throws NullPointerException if the parcel holds a null string here, because value is
            // non-null.
            return ScheduledClassId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduledClassId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
