/*
 * Carries the user details attached to a feed item and turns them into an Android Parcel and back.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, and
 * CREATOR is what Android looks up to rebuild instances.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

data class FeedItemUser(
    val id: String,
    val username: String,
    val profileImageUrl: String? = null,
    val location: String? = null,
    val isProfilePrivate: Boolean? = null,
    val primaryTag: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(username)
            writeString(profileImageUrl)
            writeString(location)
            // Presence flag first, then the value itself when present
            if (isProfilePrivate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isProfilePrivate) 1 else 0)
            }
            writeString(primaryTag)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FeedItemUser> {
        override fun createFromParcel(parcel: Parcel): FeedItemUser {
            return parcel.run {
                // Reads follow the write order exactly, and id and username throw if their strings
                // come back null. For the privacy flag, a leading 0 gives null and skips the
                // second int, while 1 followed by 0 gives false.
                FeedItemUser(
                    id = readString()!!,
                    username = readString()!!,
                    profileImageUrl = readString(),
                    location = readString(),
                    isProfilePrivate = if (readInt() == 0) null else readInt() != 0,
                    primaryTag = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<FeedItemUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Parcelable lookups expect to find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedItemUser> = Creator()
    }
}
