/*
 * Immutable record of user, workout and ride ids, section choices, power and display flags that
 * can travel in an Android Parcel. writeToParcel sets the wire format: booleans become 0/1 ints,
 * and enums are written by name. Nullable non-string fields get a presence int first (0 for null,
 * 1 followed by the value). CREATOR reads every value back positionally in the same order, so a
 * field written out of step corrupts every field after it.
 */
package com.raltabex.performance.navigation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import o.OverviewSectionType
import o.PerformanceSectionType
import o.WorkoutHistorySectionType

data class PerformanceParameter(
    val userId: String,
    val workoutId: String?,
    val keepProfileBackStack: Boolean,
    val source: String,
    val recommendedRides: List<Serializable?>?,
    val rideId: String?,
    val performanceSection: PerformanceSectionType?,
    val isClassFTPTest: Boolean,
    val avgPower: Double,
    val shouldDisplayBackButton: Boolean?,
    val shouldRefreshFriendsWorkingOutNow: Boolean?,
    val workoutHistorySection: WorkoutHistorySectionType?,
    val overviewSection: OverviewSectionType?,
    val movementsToRate: List<String>?,
    val sawFormFeedback: Boolean
) : Parcelable {

    /**
     * The write order here is the wire format, and createFromParcel must match it field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(workoutId)
        dest.writeInt(if (keepProfileBackStack) 1 else 0)
        dest.writeString(source)
        // A null list writes only 0. Otherwise the parcel gets 1, then the size, then each
        // element, so two rides become 1, 2, ride, ride.
        if (recommendedRides == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommendedRides.size)
            recommendedRides.forEach {
                dest.writeSerializable(it)
            }
        }
        dest.writeString(rideId)
        if (performanceSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name so the reader can rebuild it with valueOf, which throws
            // IllegalArgumentException for a name the enum no longer has.
            dest.writeString(performanceSection.name)
        }
        dest.writeInt(if (isClassFTPTest) 1 else 0)
        dest.writeDouble(avgPower)
        if (shouldDisplayBackButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: true becomes 1, 1, false becomes 1, 0, and null
            // becomes a single 0.
            dest.writeInt(if (shouldDisplayBackButton) 1 else 0)
        }
        if (shouldRefreshFriendsWorkingOutNow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldRefreshFriendsWorkingOutNow) 1 else 0)
        }
        if (workoutHistorySection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(workoutHistorySection.name)
        }
        if (overviewSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(overviewSection.name)
        }
        // No presence flag is needed here, because writeStringList encodes null itself and
        // createStringArrayList returns null for it.
        dest.writeStringList(movementsToRate)
        dest.writeInt(if (sawFormFeedback) 1 else 0)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PerformanceParameter> {
            // Constructor arguments are evaluated left to right, so each read consumes the parcel
            // in write order. The !! on userId and source holds because their non-null types mean
            // they were always written as strings.
            override fun createFromParcel(parcel: Parcel): PerformanceParameter {
                return PerformanceParameter(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        // Element count followed by each serialized element
                        val size = parcel.readInt()
                        // The list is sized to the stored count, and exactly that many elements
                        // are read, keeping the parcel aligned for rideId.
                        ArrayList<Serializable?>(size).apply {
                            repeat(size) { add(parcel.readSerializable()) }
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PerformanceSectionType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else WorkoutHistorySectionType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else OverviewSectionType.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0
                )
            }

            // Returns a null-filled array that Parcel fills when it unpacks Parcelable arrays.
            override fun newArray(size: Int): Array<PerformanceParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
