/*
 * Tags how the week-ahead flow was opened, as a Parcelable sealed hierarchy. Each singleton writes
 * one marker int, and its creator reads that int back and returns the same instance. InProgress
 * writes its Int value instead. None writes a subtype tag, so the reader must pick the matching
 * CREATOR.
 */
package com.calmevan.trainingprograms.digital.weekahead

import android.os.Parcel
import android.os.Parcelable

sealed class WeekAheadLaunchedFrom : Parcelable {
    object BrowsePrograms : WeekAheadLaunchedFrom() {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowsePrograms> = object : Parcelable.Creator<BrowsePrograms> {
            override fun createFromParcel(parcel: Parcel): BrowsePrograms {
                // The marker is read and discarded so the parcel position ends where writeToParcel
                // left it; otherwise later reads from the same parcel would be off by one int.
                parcel.readInt()
                return BrowsePrograms
            }

            override fun newArray(size: Int): Array<BrowsePrograms?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        // Stateless singleton: only a marker int is written.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Onboarding : WeekAheadLaunchedFrom() {
        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = object : Parcelable.Creator<Onboarding> {
            override fun createFromParcel(parcel: Parcel): Onboarding {
                parcel.readInt()
                return Onboarding
            }

            override fun newArray(size: Int): Array<Onboarding?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * For example, InProgress(3) writes 3, and createFromParcel rebuilds an InProgress(3) that is
     * equal to it, since data class equality compares value.
     */
    data class InProgress(val value: Int) : WeekAheadLaunchedFrom() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InProgress> = object : Parcelable.Creator<InProgress> {
                override fun createFromParcel(parcel: Parcel): InProgress {
                    return InProgress(parcel.readInt())
                }

                override fun newArray(size: Int): Array<InProgress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
        }
    }

    /**
     * Uses the same marker-int scheme as BrowsePrograms and Onboarding.
     */
    object ProgressReport : WeekAheadLaunchedFrom() {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressReport> = object : Parcelable.Creator<ProgressReport> {
            override fun createFromParcel(parcel: Parcel): ProgressReport {
                parcel.readInt()
                return ProgressReport
            }

            override fun newArray(size: Int): Array<ProgressReport?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
