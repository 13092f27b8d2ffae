/*
 * Carries a source and medium string pair between Android components by writing both to a Parcel
 * and reading them back in the same order.
 */
package com.raltabex.analytics.core

import android.os.Parcel
import android.os.Parcelable

data class UtmParameters(val source: String, val medium: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UtmParameters> {
        override fun createFromParcel(parcel: Parcel): UtmParameters {
            // Reads source then medium, matching the write order; swapping either side would swap
            // the two fields.
            return UtmParameters(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UtmParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(medium)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun toString(): String {
        return "UtmParameters(setIconSize=$source, findIgnoreUnknownProperties=$medium)"
    }
}
