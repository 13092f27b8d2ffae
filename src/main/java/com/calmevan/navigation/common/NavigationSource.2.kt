package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import navigation.Navigable

sealed class NavigationSource(
    private val label: String
) : Parcelable, Navigable {

    object ClassSearch : NavigationSource(label = "Class Search") {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSearch> = Creator()

        /**
         * Returns 0 because nothing written to the parcel holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // Every object writes exactly one int and its Creator reads exactly one. Change both
            // sides together or later reads will be misaligned.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ClassSearch> {
            override fun createFromParcel(parcel: Parcel): ClassSearch {
                // Consumes the int written by writeToParcel so the parcel's read position matches
                // its write position for whatever data follows. Every Creator here follows the
                // same rule.
                parcel.readInt()
                // Unparceling returns the existing object instead of a new instance, so identity
                // checks and `when` branches still match after a round trip.
                return ClassSearch
            }

            override fun newArray(size: Int): Array<ClassSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ClassDetails : NavigationSource(label = "Class Details") {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassDetails> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ClassDetails> {
            override fun createFromParcel(parcel: Parcel): ClassDetails {
                parcel.readInt()
                return ClassDetails
            }

            override fun newArray(size: Int): Array<ClassDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CircuitsLibrary : NavigationSource(label = "Gym Library") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsLibrary> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsLibrary> {
            override fun createFromParcel(parcel: Parcel): CircuitsLibrary {
                parcel.readInt()
                return CircuitsLibrary
            }

            override fun newArray(size: Int): Array<CircuitsLibrary?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CircuitsInWorkout : NavigationSource(label = "In-Workout") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsInWorkout> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsInWorkout> {
            override fun createFromParcel(parcel: Parcel): CircuitsInWorkout {
                parcel.readInt()
                return CircuitsInWorkout
            }

            override fun newArray(size: Int): Array<CircuitsInWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CircuitsWorkoutDetails : NavigationSource(label = "Gym Class Details") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsWorkoutDetails> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsWorkoutDetails> {
            override fun createFromParcel(parcel: Parcel): CircuitsWorkoutDetails {
                parcel.readInt()
                return CircuitsWorkoutDetails
            }

            override fun newArray(size: Int): Array<CircuitsWorkoutDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The builderName is also passed up as the label.
     */
    sealed class NamedSource(
        @JvmField val builderName: String
    ) : NavigationSource(builderName)
}
