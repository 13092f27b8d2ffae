/*
 * Represents who invited the user as three Parcelable cases, each writing and reading only its own
 * fields. Self writes one int that its creator reads and discards, while Host and OtherInviter
 * write name strings that their creators read back in the same order. The parcel records no case
 * tag, so a reader must already know the concrete type.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

sealed class InvitedByType : Parcelable {

    object Self : InvitedByType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder value; createFromParcel must read it so the parcel position stays
            // aligned.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Self> {
            override fun createFromParcel(src: Parcel): Self {
                src.readInt()
                return Self
            }

            override fun newArray(size: Int): Array<Self?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Host(val hostName: String) : InvitedByType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hostName)
        }

        companion object CREATOR : Parcelable.Creator<Host> {
            override fun createFromParcel(src: Parcel): Host {
                // The !! throws if a null string was read here.
                return Host(src.readString()!!)
            }

            override fun newArray(size: Int): Array<Host?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OtherInviter(val hostName: String, val inviterName: String) : InvitedByType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hostName)
            dest.writeString(inviterName)
        }

        companion object CREATOR : Parcelable.Creator<OtherInviter> {
            override fun createFromParcel(src: Parcel): OtherInviter {
                // Kotlin evaluates arguments left to right, so hostName is read first, matching
                // the order in writeToParcel.
                return OtherInviter(src.readString()!!, src.readString()!!)
            }

            override fun newArray(size: Int): Array<OtherInviter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
