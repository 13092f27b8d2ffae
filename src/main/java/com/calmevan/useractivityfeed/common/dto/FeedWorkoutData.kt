/*
 * Defines the three kinds of workout a feed item can carry, each a Parcelable data class that can
 * be passed between Android components. Every kind holds a CommonWorkoutData plus its own fields.
 * Each writeToParcel writes fields in a fixed order, and the matching Parcel constructor reads
 * them back in that same order, so the two must change together. The CREATOR of each kind rebuilds
 * it from a parcel through that constructor.
 */
package com.calmevan.useractivityfeed.common.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Subclasses override commonWorkoutData with their own constructor property, so the value given to
 * this base is the same one each subclass exposes.
 */
sealed class FeedWorkoutData(
    open val commonWorkoutData: CommonWorkoutData
) : Parcelable {
    data class RaltabexClassFeedWorkout(
        val raltabexClassId: String,
        val raltabexClassInfo: FeedClassInfo?,
        val platform: String?,
        val isOutdoor: Boolean?,
        override val commonWorkoutData: CommonWorkoutData
    ) : FeedWorkoutData(commonWorkoutData) {

        /**
         * The reads mirror writeToParcel field by field, and any change in order or count shifts
         * every later value. The id uses !!, so a null string read from the parcel throws instead
         * of producing an item.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(RaltabexClassFeedWorkout::class.java.classLoader),
            parcel.readString(),
            // Nullable Boolean: a presence flag followed by the value
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            CommonWorkoutData.CREATOR.createFromParcel(parcel)
        )

        /**
         * When raltabexClassInfo is null there is nothing to mark, so the same instance is
         * returned unchanged. Otherwise a copy is made in which only the class info differs.
         */
        fun copyWithIsBookmarked(isBookmarked: Boolean): FeedWorkoutData {
            val classInfo = raltabexClassInfo?.copyWithIsBookmarked(isBookmarked) ?: return this
            return this.copy(raltabexClassInfo = classInfo)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(raltabexClassId)
            // Writes the class info with its class name so the reader can find its CREATOR through
            // this class's class loader; a null value is also written and read back as null.
            parcel.writeParcelable(raltabexClassInfo, flags)
            parcel.writeString(platform)
            // Worked example: null is written as [0], true as [1, 1] and false as [1, 0], which
            // the constructor's presence check decodes.
            if (isOutdoor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isOutdoor) 1 else 0)
            }
            // Written inline without a class name, which is why the reader calls
            // CommonWorkoutData.CREATOR directly and not readParcelable.
            commonWorkoutData.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the Parcelable creator through the static field named CREATOR, so the
         * companion object must keep that name.
         */
        companion object CREATOR : Parcelable.Creator<RaltabexClassFeedWorkout> {
            override fun createFromParcel(parcel: Parcel): RaltabexClassFeedWorkout {
                return RaltabexClassFeedWorkout(parcel)
            }

            override fun newArray(size: Int): Array<RaltabexClassFeedWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FreestyleFeedWorkout(
        val freestyleActivityTitle: String,
        val freestyleImageUrl: String,
        val fitnessDiscipline: String,
        val isOutdoor: Boolean?,
        override val commonWorkoutData: CommonWorkoutData
    ) : FeedWorkoutData(commonWorkoutData) {

        /**
         * All three strings are read with !!, so they must be non-null when written, or reading
         * fails.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // Nullable Boolean: a presence flag followed by the value
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            CommonWorkoutData.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(freestyleActivityTitle)
            parcel.writeString(freestyleImageUrl)
            parcel.writeString(fitnessDiscipline)
            if (isOutdoor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isOutdoor) 1 else 0)
            }
            commonWorkoutData.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreestyleFeedWorkout> {
            override fun createFromParcel(parcel: Parcel): FreestyleFeedWorkout {
                return FreestyleFeedWorkout(parcel)
            }

            override fun newArray(size: Int): Array<FreestyleFeedWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class OdysseyFeedWorkout(
        val odysseySubtitle: String,
        val odysseyWorkoutTitle: String,
        val odysseyImageUrl: String,
        override val commonWorkoutData: CommonWorkoutData
    ) : FeedWorkoutData(commonWorkoutData) {

        /**
         * This kind has no isOutdoor, so no presence flag is read between the strings and the
         * common data.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            CommonWorkoutData.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(odysseySubtitle)
            parcel.writeString(odysseyWorkoutTitle)
            parcel.writeString(odysseyImageUrl)
            commonWorkoutData.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OdysseyFeedWorkout> {
            override fun createFromParcel(parcel: Parcel): OdysseyFeedWorkout {
                return OdysseyFeedWorkout(parcel)
            }

            override fun newArray(size: Int): Array<OdysseyFeedWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
