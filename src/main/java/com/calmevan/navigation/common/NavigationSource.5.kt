package com.calmevan.navigation.common

import shared.SourceDescriptor

// Navigation sources: the named-source base class and the parcelable singleton
// sources, each with its Creator.
abstract class NavigationSource private constructor(private val sourceName: kotlin.String) : android.os.Parcelable, SourceDescriptor {

    sealed class Named(@JvmField val label: kotlin.String) : NavigationSource(label)

    object Onboarding : NavigationSource("Onboarding") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Onboarding> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            // The written int carries no data, and it must stay paired with the single readInt in
            // Creator.createFromParcel.
            dest.writeInt(1)
        }

        /**
         * Zero, because nothing written is a file descriptor.
         */
        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<Onboarding> {
            override fun newArray(size: kotlin.Int): kotlin.Array<Onboarding?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): Onboarding {
                // The value is discarded, but reading it keeps the parcel position in step with
                // the one int writeToParcel writes. Dropping only this read would shift every
                // later value in a shared parcel.
                source.readInt()
                // Returning the object keeps one instance per process, so identity checks and when
                // branches still match after a round trip.
                return Onboarding
            }
        }
    }

    object PersonalizedFilters : NavigationSource("Personalized Filters") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PersonalizedFilters> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<PersonalizedFilters> {
            override fun newArray(size: kotlin.Int): kotlin.Array<PersonalizedFilters?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): PersonalizedFilters {
                source.readInt()
                return PersonalizedFilters
            }
        }
    }

    object RaltabexSchedule : NavigationSource("Schedule") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RaltabexSchedule> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<RaltabexSchedule> {
            override fun newArray(size: kotlin.Int): kotlin.Array<RaltabexSchedule?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): RaltabexSchedule {
                source.readInt()
                return RaltabexSchedule
            }
        }
    }

    object OnDemandPortals : NavigationSource("On-Demand Portals") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnDemandPortals> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<OnDemandPortals> {
            override fun newArray(size: kotlin.Int): kotlin.Array<OnDemandPortals?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): OnDemandPortals {
                source.readInt()
                return OnDemandPortals
            }
        }
    }

    object OpenByWidget : NavigationSource("App Open") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OpenByWidget> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<OpenByWidget> {
            override fun newArray(size: kotlin.Int): kotlin.Array<OpenByWidget?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): OpenByWidget {
                source.readInt()
                return OpenByWidget
            }
        }
    }
}
