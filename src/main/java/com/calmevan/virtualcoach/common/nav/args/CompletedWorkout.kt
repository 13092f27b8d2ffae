/*
 * Describes one finished workout, with an optional image, title and subtitle and a flag for
 * whether it belongs to the plan, and parcels its fields in declaration order.
 */
package com.calmevan.virtualcoach.common.nav.args

import android.os.Parcel
import android.os.Parcelable

data class CompletedWorkout(
    val workoutId: String,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val isInPlan: Boolean
) : Parcelable {
    /**
     * Shorter form for callers that have no image or plan flag; it fills imageUrl with a fixed
     * value and sets isInPlan to false.
     */
    constructor(
        workoutId: String,
        title: String?,
        subtitle: String?
    ) : this(workoutId, "", title, subtitle, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workoutId)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(if (isInPlan) 1 else 0) // turn boolean into int
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedWorkout> = object : Parcelable.Creator<CompletedWorkout> {
            override fun createFromParcel(parcel: Parcel): CompletedWorkout {
                return CompletedWorkout(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CompletedWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
