package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import naming.SourceNamed

/**
 * Represents the possible sources of a navigation action within the app.
 */
sealed class NavigationSource(
        override val displayName: String
): Parcelable, SourceNamed {

    /**
     * Carries a free-form displayName and is the only subclass with per-instance state, so it is a
     * class rather than an object.
     */
    class GenericSource(
        override val displayName: String
    ) : NavigationSource(displayName) {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GenericSource> = object : Parcelable.Creator<GenericSource> {
                override fun createFromParcel(parcel: Parcel): GenericSource {
                    try {
                        return readSource(parcel)
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                override fun newArray(size: Int): Array<GenericSource?> {
                    try {
                        return newSourceArray(size)
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                // Reads the single string that writeToParcel wrote; both sides must keep to one
                // string in the same position.
                fun readSource(parcel: Parcel): GenericSource {
                    try {
                        // If the parcel holds a null string at this position, the non-null
                        // assertion throws NullPointerException. writeToParcel only writes the
                        // non-null displayName, so a matching round trip does not reach it.
                        return GenericSource(
                            displayName = parcel.readString()!!
                        )
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                // A negative size throws NegativeArraySizeException from the array allocation.
                fun newSourceArray(size: Int): Array<GenericSource?> {
                    try {
                        return arrayOfNulls(size)
                    } catch (e: Exception) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Equality depends only on displayName, so two GenericSource instances built from the same
         * text are equal.
         */
        override fun equals(other: Any?): Boolean {
            try {
                if (this === other) return true
                // A singleton such as Search never equals a GenericSource, even when both share
                // the same displayName text.
                if (other !is GenericSource) return false

                return displayName == other.displayName
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Hashes only displayName, matching equals, so equal instances always land in the same
         * hash bucket.
         */
        override fun hashCode(): Int {
            try {
                return displayName.hashCode()
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Only displayName varies here; the rest of the string is fixed text.
         */
        override fun toString(): String {
            try {
                return "GenericSource(ProtoBufTypeBuilder=" + displayName + ")"
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * The layout is exactly one string. createFromParcel reads it back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(displayName)
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Zero means no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    /**
     * The singletons write one int and read one int back. The value read is discarded, so the
     * restored object is chosen by which CREATOR runs, not by the number.
     */
    object FirstClassRecommendation: NavigationSource("First Class Recommendation") {
        @JvmField val CREATOR: Parcelable.Creator<FirstClassRecommendation> = object : Parcelable.Creator<FirstClassRecommendation> {
            override fun createFromParcel(parcel: Parcel): FirstClassRecommendation {
                try {
                    return readRecommendation(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<FirstClassRecommendation?> {
                try {
                    return newRecommendationArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            // Always returns the same singleton instance, so reference equality with
            // FirstClassRecommendation holds after unparceling.
            fun readRecommendation(parcel: Parcel): FirstClassRecommendation {
                try {
                    // Consumes the int written by writeToParcel so the parcel position stays
                    // aligned for whatever follows. The value itself is ignored.
                    parcel.readInt()
                    return FirstClassRecommendation
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newRecommendationArray(size: Int): Array<FirstClassRecommendation?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // FreeTrialCarousel, Following and Followers write this same value, so the int
                // cannot tell these sources apart on its own.
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object Search: NavigationSource("Search") {
        @JvmField val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                try {
                    // The cast always succeeds because readSearch only ever returns Search.
                    return readSearch(parcel) as Search
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Search?> {
                try {
                    return newSearchArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            // Declared to return NavigationSource, which is why createFromParcel needs the cast
            // above.
            fun readSearch(parcel: Parcel): NavigationSource {
                try {
                    // Only advances past the int; any value read here yields Search.
                    parcel.readInt()
                    return Search
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newSearchArray(size: Int): Array<Search?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Whatever value is written, the reader skips it, so changing the number does not
                // change what is restored. Changing how many values are written would break
                // reading.
                parcel.writeInt(7)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object FreeTrialCarousel: NavigationSource("Free Trial Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<FreeTrialCarousel> = object : Parcelable.Creator<FreeTrialCarousel> {
            override fun createFromParcel(parcel: Parcel): FreeTrialCarousel {
                try {
                    return readCarousel(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<FreeTrialCarousel?> {
                try {
                    return newCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readCarousel(parcel: Parcel): FreeTrialCarousel {
                try {
                    parcel.readInt()
                    return FreeTrialCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newCarouselArray(size: Int): Array<FreeTrialCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object AddEmailCarousel : NavigationSource("Add Email Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<AddEmailCarousel> = object : Parcelable.Creator<AddEmailCarousel> {
            override fun createFromParcel(parcel: Parcel): AddEmailCarousel {
                try {
                    // The cast always succeeds because readAddEmailCarousel only returns
                    // AddEmailCarousel.
                    return readAddEmailCarousel(parcel) as AddEmailCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<AddEmailCarousel?> {
                try {
                    return newAddEmailCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readAddEmailCarousel(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return AddEmailCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newAddEmailCarouselArray(size: Int): Array<AddEmailCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(4)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object NoJoinOnDemandCarousel : NavigationSource("No Join On Demand Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<NoJoinOnDemandCarousel> = object : Parcelable.Creator<NoJoinOnDemandCarousel> {
            override fun createFromParcel(parcel: Parcel): NoJoinOnDemandCarousel {
                try {
                    // The cast always succeeds because readNoJoinOnDemandCarousel only returns
                    // NoJoinOnDemandCarousel.
                    return readNoJoinOnDemandCarousel(parcel) as NoJoinOnDemandCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<NoJoinOnDemandCarousel?> {
                try {
                    return newNoJoinOnDemandCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readNoJoinOnDemandCarousel(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return NoJoinOnDemandCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newNoJoinOnDemandCarouselArray(size: Int): Array<NoJoinOnDemandCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(9)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object CompletedClasses: NavigationSource("Completed Classes") {
        @JvmField val CREATOR: Parcelable.Creator<CompletedClasses> = object : Parcelable.Creator<CompletedClasses> {
            override fun createFromParcel(parcel: Parcel): CompletedClasses {
                try {
                    // The cast always succeeds because readClasses here only returns
                    // CompletedClasses.
                    return readClasses(parcel) as CompletedClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<CompletedClasses?> {
                try {
                    return newClassesArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            // Shares its name with the reader in UpcomingClasses. Each sits in its own CREATOR
            // object, so calls resolve to the enclosing one.
            fun readClasses(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return CompletedClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newClassesArray(size: Int): Array<CompletedClasses?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(8)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object UpcomingClasses: NavigationSource("Upcoming Classes") {
        @JvmField val CREATOR: Parcelable.Creator<UpcomingClasses> = object : Parcelable.Creator<UpcomingClasses> {
            override fun createFromParcel(parcel: Parcel): UpcomingClasses {
                try {
                    // The cast always succeeds because this CREATOR's readClasses only returns
                    // UpcomingClasses.
                    return readClasses(parcel) as UpcomingClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<UpcomingClasses?> {
                try {
                    return newClassesArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readClasses(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return UpcomingClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newClassesArray(size: Int): Array<UpcomingClasses?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(3)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object Following: NavigationSource("Following") {
        @JvmField val CREATOR: Parcelable.Creator<Following> = object : Parcelable.Creator<Following> {
            override fun createFromParcel(parcel: Parcel): Following {
                try {
                    return readFollowing(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Following?> {
                try {
                    return newFollowingArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readFollowing(parcel: Parcel): Following {
                try {
                    // Discards the int so the next read from the parcel starts after it.
                    parcel.readInt()
                    return Following
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newFollowingArray(size: Int): Array<Following?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Must remain exactly one int to match the single readInt in readFollowing.
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object Followers: NavigationSource("Followers") {
        @JvmField val CREATOR: Parcelable.Creator<Followers> = object : Parcelable.Creator<Followers> {
            override fun createFromParcel(parcel: Parcel): Followers {
                try {
                    return readFollowers(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Followers?> {
                try {
                    return newFollowersArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readFollowers(parcel: Parcel): Followers {
                try {
                    parcel.readInt()
                    return Followers
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newFollowersArray(size: Int): Array<Followers?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Must remain exactly one int to match the single readInt in readFollowers.
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }
}
