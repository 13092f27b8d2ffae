package com.calmevan.navigation.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.SourceContract

sealed class NavigationSource(val sourceName: String) : Parcelable, SourceContract {

    @Parcelize
    object PostClassRecommendation : PostClass("Post Class Recommendations")

    /**
     * Same sourceName as PostClassRecommendation, so tell these apart by type rather than by
     * sourceName.
     */
    @Parcelize
    object PostClassProgramNextUp : PostClass("Post Class Recommendations")

    // Sources opened from the post-class screen; title holds the same text as sourceName
    sealed class PostClass(val title: String) : NavigationSource(title)

    @Parcelize
    object PostClassStackNextUpClick : PostClass("Stacked Classes")

    @Parcelize
    object PostWorkout : NavigationSource("Post Workout")

    /**
     * Shares "Stacked Classes" with PostClassStackNextUpClick; only the type differs.
     */
    @Parcelize
    object PostClassStackNextAutoPlay : PostClass("Stacked Classes")

}
