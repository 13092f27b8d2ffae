/*
 * Models an activity choice as none, all, or an explicit set of disciplines, and makes each case
 * Parcelable with its own CREATOR. The None and All singletons write a single int marker and read
 * it back to return the same instance. IndividualSelection writes a count and then each
 * discipline's enum name, and rebuilds the set from them. Reads must consume exactly what
 * writeToParcel wrote, in the same order.
 */
package com.calmevan.social.common

import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.FitnessDiscipline

/** A selection of activities: all of them, none, or an individual set. */
sealed class ActivitySelection : Parcelable {

    data object None : ActivitySelection() {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            // Reads and discards the marker so the parcel position stays in step with
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { None }

            override fun newArray(size: Int): Array<None?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value is ignored on read; only its presence matters.
            dest.writeInt(1)
        }
    }

    data object All : ActivitySelection() {
        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<All> = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { All }

            override fun newArray(size: Int): Array<All?> = Array(size) { null }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class IndividualSelection(val activities: Set<FitnessDiscipline>) : ActivitySelection() {
        companion object {
            @Suppress("Unused")
            @JvmField
            val CREATOR: Parcelable.Creator<IndividualSelection> = object : Parcelable.Creator<IndividualSelection> {
                override fun createFromParcel(parcel: Parcel): IndividualSelection {
                    val size = parcel.readInt()
                    // Keeps the written order, so a set written as [A, B] iterates A then B after
                    // reading.
                    val activities = LinkedHashSet<FitnessDiscipline>(size)
                    for (i in 0 until size) {
                        // valueOf throws if the name matches no constant, and !! throws on a null
                        // string.
                        activities.add(FitnessDiscipline.valueOf(parcel.readString()!!))
                    }
                    return IndividualSelection(activities)
                }

                override fun newArray(size: Int): Array<IndividualSelection?> = Array(size) { null }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing the count first tells the reader how many strings follow; an empty set
            // writes only 0.
            dest.writeInt(activities.size)
            for (activity in activities) {
                dest.writeString(activity.name)
            }
        }
    }
}
