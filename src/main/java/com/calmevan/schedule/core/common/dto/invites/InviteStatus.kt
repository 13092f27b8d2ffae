/*
 * Represents an invite's status as a closed set of stateless singletons that can each be parcelled
 * on their own. Each Creator consumes the one int its object wrote and returns that same instance,
 * so identity checks against Cancelled or Created still hold after unparceling.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

sealed class InviteStatus : Parcelable {
    object Cancelled : InviteStatus() {
        // Objects carry no state; a single marker int is written and read back.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                // The value is discarded; reading it only keeps the parcel position in step with
                // writeToParcel.
                parcel.readInt()
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = Creator()
    }

    object Created : InviteStatus() {
        // Objects carry no state; a single marker int is written and read back.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Created> {
            override fun createFromParcel(parcel: Parcel): Created {
                parcel.readInt()
                return Created
            }

            override fun newArray(size: Int): Array<Created?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Created> = Creator()
    }
}
