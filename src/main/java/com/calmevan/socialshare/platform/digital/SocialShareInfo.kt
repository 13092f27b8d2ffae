/*
 * Describes what is being shared (a workout by id, a named class with its navigation tracker, or a
 * tag) as a Parcelable value that can travel between Android components.
 */
package com.calmevan.socialshare.platform.digital

import android.os.Parcelable
import com.calmevan.navigation.common.NavigationTracker
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over these three cases is exhaustive.
 */
public sealed class SocialShareInfo : Parcelable {

    @Parcelize
    public data class Workout(
        public val workoutId: String
    ) : SocialShareInfo()

    /**
     * Parcelize also writes navigationTracker into the parcel.
     */
    @Parcelize
    public data class Class(
        public val name: String,
        @JvmField public val navigationTracker: NavigationTracker
    ) : SocialShareInfo()

    @Parcelize
    public data class Tag(
        public val value: String
    ) : SocialShareInfo()
}
