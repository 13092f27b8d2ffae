/*
 * Carries one clearBackStack flag across a Parcel by hand: writeToParcel writes it as an int, and
 * CREATOR rebuilds the object from that int.
 */
package com.calmevan.onboarding.digital.handlers

import android.os.Parcel
import android.os.Parcelable

data class CreateEmailParams(val clearBackStack: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Written as 1 or 0. createFromParcel treats any nonzero int as true, so these two
        // encodings must stay in step.
        dest.writeInt(if (clearBackStack) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateEmailParams> {
            override fun createFromParcel(source: Parcel): CreateEmailParams {
                return CreateEmailParams(clearBackStack = source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CreateEmailParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
