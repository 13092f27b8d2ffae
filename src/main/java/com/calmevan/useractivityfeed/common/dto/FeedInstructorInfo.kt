/*
 * Makes instructor names and image URLs Parcelable so they can travel through Android Bundles or
 * Intents. writeToParcel and Creator.createFromParcel handle the five strings by position, so both
 * must keep the same order.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

data class FeedInstructorInfo(val name: String, val firstName: String?, val lastName: String?, val profileImageUrl: String, val aboutImageUrl: String? = null) : Parcelable {

    /**
     * Adding or reordering a field means changing the Creator's reads to match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileImageUrl)
        parcel.writeString(aboutImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedInstructorInfo> {
        override fun createFromParcel(parcel: Parcel): FeedInstructorInfo {
            // Non-null assertions match the non-null name and profileImageUrl properties.
            return FeedInstructorInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedInstructorInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedInstructorInfo> = Creator()
    }
}
