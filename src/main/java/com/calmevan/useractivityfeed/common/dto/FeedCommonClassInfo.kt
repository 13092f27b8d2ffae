/*
 * Moves a feed item's class details between Android components as a Parcelable. writeToParcel
 * writes the six fields in declaration order, and Creator reads them back in that same order, so
 * the two must change together.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

data class FeedCommonClassInfo(
    val id: String,
    val title: String,
    val classId: String,
    val fitnessDiscipline: FeedFitnessDiscipline,
    val joinToken: String,
    val thumbnailImageUrl: String
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(classId)
        // The discipline writes itself here, between two strings, and Creator reads it at the same
        // position through FeedFitnessDiscipline.CREATOR.
        fitnessDiscipline.writeToParcel(parcel, flags)
        parcel.writeString(joinToken)
        parcel.writeString(thumbnailImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedCommonClassInfo> {
        /**
         * Each string read uses !!, so a null string in the parcel throws instead of producing an
         * object.
         */
        override fun createFromParcel(parcel: Parcel): FeedCommonClassInfo {
            return FeedCommonClassInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                FeedFitnessDiscipline.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedCommonClassInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedCommonClassInfo> = Creator()
    }
}
