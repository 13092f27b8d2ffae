/*
 * Carries a feed item's fitness discipline, a display label plus an optional FitnessDiscipline
 * value, across Android Parcels. writeToParcel writes the fields and Creator reads them back in
 * the same order, so both sides must change together.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.FitnessDiscipline

data class FeedFitnessDiscipline(val displayName: String, val slug: FitnessDiscipline?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        // A 0 or 1 marker comes before the optional value so the reader knows whether a name
        // follows. A null slug writes only the 0.
        if (slug == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(slug.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFitnessDiscipline> = Creator()
    }

    class Creator : Parcelable.Creator<FeedFitnessDiscipline> {
        override fun createFromParcel(parcel: Parcel) = FeedFitnessDiscipline(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                // The enum travels as its constant name, so valueOf throws if the name read is not
                // a current constant.
                FitnessDiscipline.valueOf(parcel.readString()!!)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<FeedFitnessDiscipline?>(size)
    }
}
