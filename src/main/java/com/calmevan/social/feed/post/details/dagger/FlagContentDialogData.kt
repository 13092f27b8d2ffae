/*
 * Carries the flag dialog's input through a Parcel. writeToParcel and FlagContentDialogDataCreator
 * must keep the same order: two strings, two parcelables, then an int for the flag. Any change to
 * the fields must be made in both places.
 */
package com.calmevan.social.feed.post.details.dagger

import android.os.Parcel
import android.os.Parcelable

import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag

import support.StringDecoder

data class FlagContentDialogData(
    val userId: String,
    val teamId: String,
    val whatToFlag: WhatToFlag,
    val userInfo: FlagContentUserInfo,
    val willContentBeDeletedAfterFlagging: Boolean
) : Parcelable {

    init {
        StringDecoder.decode(2858167469150330295L)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(userId)
            writeString(teamId)
            writeParcelable(whatToFlag, flags)
            writeParcelable(userInfo, flags)
            // Stores the Boolean as 1 or 0. The creator reads any nonzero value as true.
            writeInt(if (willContentBeDeletedAfterFlagging) 1 else 0)
        }
    }

    class FlagContentDialogDataCreator : Parcelable.Creator<FlagContentDialogData> {

        init {
            StringDecoder.decode(-3026975946274247329L)
        }

        /**
         * Reads fields in the order they were written. The parcelables are loaded with this
         * class's class loader, and each !! throws NullPointerException when a read returns null.
         */
        override fun createFromParcel(parcel: Parcel): FlagContentDialogData {
            with(parcel) {
                return FlagContentDialogData(
                    userId = readString()!!,
                    teamId = readString()!!,
                    whatToFlag = readParcelable<WhatToFlag>(
                        FlagContentDialogData::class.java.classLoader
                    )!!,
                    userInfo = readParcelable<FlagContentUserInfo>(
                        FlagContentDialogData::class.java.classLoader
                    )!!,
                    willContentBeDeletedAfterFlagging = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<FlagContentDialogData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        init {
            StringDecoder.decode(2858167469150330295L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FlagContentDialogData> = FlagContentDialogDataCreator()
    }
}
