/*
 * Wraps a list of completed workouts for navigation and parcels it as a count followed by each
 * workout, reusing CompletedWorkout's own parcel code.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable

data class CompletedWorkoutsArgs(val completedWorkouts: ArrayList<CompletedWorkout>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(completedWorkouts.size)
        completedWorkouts.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedWorkoutsArgs> = object : Parcelable.Creator<CompletedWorkoutsArgs> {
            override fun createFromParcel(parcel: Parcel): CompletedWorkoutsArgs {
                // n sizes the list and bounds the loop; an empty list writes 0 and reads back as
                // an empty list.
                val n = parcel.readInt()
                return CompletedWorkoutsArgs(
                    ArrayList<CompletedWorkout>(n).apply {
                        for (i in 0 until n) {
                            // Each call consumes one workout's fields, so the workouts come back
                            // in their original order.
                            add(CompletedWorkout.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CompletedWorkoutsArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
