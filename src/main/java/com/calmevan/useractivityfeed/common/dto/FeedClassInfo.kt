package com.calmevan.useractivityfeed.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A model for class information. Contains all information relevant (that should be attached to) a
 * feed story.
 */
sealed class FeedClassInfo(open val commonClassInfo: FeedCommonClassInfo, open val isBookmarked: Boolean) : Parcelable {
    /**
     * Subtypes re-declare both base properties in their constructors because Parcelize writes only
     * primary-constructor properties. This is the only case whose instructor may be null.
     */
    @Parcelize
    data class FeedScenicClassInfo(
        val description: String,
        val instructor: FeedInstructorInfo?,
        /** Flag to be taken as user is saving it */
        override val isBookmarked: Boolean,
        override val commonClassInfo: FeedCommonClassInfo
    ) : FeedClassInfo(commonClassInfo, isBookmarked) {
        override fun copyWithIsBookmarked(isBookmarked: Boolean): FeedClassInfo =
            copy(isBookmarked = isBookmarked)
    }

    @Parcelize
    data class FeedLiveClassInfo(
        val description: String,
        val instructor: FeedInstructorInfo,
        /** Flag to be taken as user is saving it */
        override val isBookmarked: Boolean,
        override val commonClassInfo: FeedCommonClassInfo
    ) : FeedClassInfo(commonClassInfo, isBookmarked) {
        override fun copyWithIsBookmarked(isBookmarked: Boolean): FeedClassInfo =
            copy(isBookmarked = isBookmarked)
    }

    @Parcelize
    data class FeedOnDemandInstructorClassInfo(
        val instructor: FeedInstructorInfo,
        /** Flag to be taken as user is saving it */
        override val isBookmarked: Boolean,
        override val commonClassInfo: FeedCommonClassInfo
    ) : FeedClassInfo(commonClassInfo, isBookmarked) {
        override fun copyWithIsBookmarked(isBookmarked: Boolean): FeedClassInfo =
            copy(isBookmarked = isBookmarked)
    }

    /**
     * Lets callers set the bookmark flag on any subtype without matching on the case; each
     * override returns a new instance through copy, with all other fields unchanged.
     */
    abstract fun copyWithIsBookmarked(isBookmarked: Boolean): FeedClassInfo
}
