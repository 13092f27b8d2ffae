/*
 * Lets a feed's high-fived user, an id plus an optional profile image URL, travel through Android
 * Parcels. Writer and Creator must keep the same field order.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

data class FeedHighFivedUser(val id: String, val profileImageUrl: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(profileImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedHighFivedUser> = Creator()
    }

    class Creator : Parcelable.Creator<FeedHighFivedUser> {
        /**
         * A null URL is written and read back as null, while a null id fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) =
            FeedHighFivedUser(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<FeedHighFivedUser?>(size)
    }
}
