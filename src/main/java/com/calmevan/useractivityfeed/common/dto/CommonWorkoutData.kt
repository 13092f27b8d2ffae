/*
 * Holds one workout's metrics, with only the completion time and the workout ID required, and
 * copies them through an Android Parcel by hand. writeToParcel writes the fields in a fixed order,
 * and each nullable field gets an int flag before its value. Creator.createFromParcel reads them
 * back in exactly that order. The CREATOR field in the companion object exposes a Creator instance
 * so Parcel can rebuild instances. Because the parcel has no field names, the read order and the
 * write order must always match.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * completedAt and raltabexWorkoutID have no defaults, so every construction must pass them. All
 * the other fields default to null, meaning the value is absent.
 */
data class CommonWorkoutData(
    val avgHeartRate: Double? = null,
    val avgPace: Double? = null,
    val avgSpeed: Double? = null,
    val avgSplitPace: Double? = null,
    val avgStrokeRate: Double? = null,
    val calories: Double? = null,
    val completedAt: Int,
    val distance: Double? = null,
    val duration: Int? = null,
    val output: Double? = null,
    val raltabexWorkoutID: String,
    val striveScore: Double? = null,
    val zone1Score: Double? = null,
    val zone2Score: Double? = null,
    val zone3Score: Double? = null,
    val zone4Score: Double? = null,
    val zone5Score: Double? = null
) : Parcelable {
    /**
     * Each nullable field is written as a presence flag followed by its value. For example,
     * avgHeartRate = 142.0 writes int 1 and then double 142.0. A null avgHeartRate writes only int
     * 0, so the reader must not read a double for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (avgHeartRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(avgHeartRate)
        } else {
            parcel.writeInt(0)
        }

        if (avgPace != null) {
            parcel.writeInt(1)
            parcel.writeDouble(avgPace)
        } else {
            parcel.writeInt(0)
        }

        if (avgSpeed != null) {
            parcel.writeInt(1)
            parcel.writeDouble(avgSpeed)
        } else {
            parcel.writeInt(0)
        }

        if (avgSplitPace != null) {
            parcel.writeInt(1)
            parcel.writeDouble(avgSplitPace)
        } else {
            parcel.writeInt(0)
        }

        if (avgStrokeRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(avgStrokeRate)
        } else {
            parcel.writeInt(0)
        }

        if (calories != null) {
            parcel.writeInt(1)
            parcel.writeDouble(calories)
        } else {
            parcel.writeInt(0)
        }

        // completedAt is non-null, so it is written bare with no flag, and createFromParcel reads
        // it with a plain readInt.
        parcel.writeInt(completedAt)

        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        } else {
            parcel.writeInt(0)
        }

        // duration is an Int, so its value goes out with writeInt rather than writeDouble, and the
        // reader must use readInt for it as well.
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }

        if (output != null) {
            parcel.writeInt(1)
            parcel.writeDouble(output)
        } else {
            parcel.writeInt(0)
        }

        // The ID is written as a string with no presence flag, and it sits between output and
        // striveScore in the sequence.
        parcel.writeString(raltabexWorkoutID)

        if (striveScore != null) {
            parcel.writeInt(1)
            parcel.writeDouble(striveScore)
        } else {
            parcel.writeInt(0)
        }

        if (zone1Score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zone1Score)
        } else {
            parcel.writeInt(0)
        }

        if (zone2Score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zone2Score)
        } else {
            parcel.writeInt(0)
        }

        if (zone3Score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zone3Score)
        } else {
            parcel.writeInt(0)
        }

        if (zone4Score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zone4Score)
        } else {
            parcel.writeInt(0)
        }

        if (zone5Score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(zone5Score)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a CommonWorkoutData by reading the values in the same sequence that writeToParcel
     * produced.
     */
    class Creator : Parcelable.Creator<CommonWorkoutData> {
        override fun createFromParcel(parcel: Parcel): CommonWorkoutData {
            // A flag of 0 yields null, and any other flag value reads the next double. If one read
            // gets out of step with writeToParcel, every later field shifts and gets the wrong
            // bytes.
            val avgHeartRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgPace = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgSpeed = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgSplitPace = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgStrokeRate = if (parcel.readInt() == 0) null else parcel.readDouble()
            val calories = if (parcel.readInt() == 0) null else parcel.readDouble()
            val completedAt = parcel.readInt()
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val duration = if (parcel.readInt() == 0) null else parcel.readInt()
            val output = if (parcel.readInt() == 0) null else parcel.readDouble()
            // raltabexWorkoutID is non-null; if the string read here is null, the !! throws a
            // NullPointerException.
            val raltabexWorkoutID = parcel.readString()!!
            val striveScore = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zone1Score = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zone2Score = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zone3Score = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zone4Score = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zone5Score = if (parcel.readInt() == 0) null else parcel.readDouble()

            // The named arguments map each local to its property, so the order of this argument
            // list does not matter, unlike the order of the reads above.
            return CommonWorkoutData(
                avgHeartRate = avgHeartRate,
                avgPace = avgPace,
                avgSpeed = avgSpeed,
                avgSplitPace = avgSplitPace,
                avgStrokeRate = avgStrokeRate,
                calories = calories,
                completedAt = completedAt,
                distance = distance,
                duration = duration,
                output = output,
                raltabexWorkoutID = raltabexWorkoutID,
                striveScore = striveScore,
                zone1Score = zone1Score,
                zone2Score = zone2Score,
                zone3Score = zone3Score,
                zone4Score = zone4Score,
                zone5Score = zone5Score
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, for Parcel to fill when
         * unpacking arrays of this type.
         */
        override fun newArray(size: Int): Array<CommonWorkoutData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonWorkoutData> = Creator()
    }
}
