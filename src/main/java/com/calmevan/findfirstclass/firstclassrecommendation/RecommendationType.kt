package com.calmevan.findfirstclass.firstclassrecommendation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why the first-class recommendations open (FirstClassRecommendationFragment.create reads it from the
 * link's "activity_goal", "weekly_streak" or "popular" type). A popular-workouts category is one of
 * [PopularWorkouts.Category.items]; no file names one, so the list is empty and a popular key finds none.
 */
sealed class RecommendationType : Parcelable {
    @Parcelize
    object ActivityGoal : RecommendationType()

    @Parcelize
    object WelleTia : RecommendationType()

    @Parcelize
    data class PopularWorkouts(val category: Category?) : RecommendationType() {
        @Parcelize
        data class Category(val key: String) : Parcelable {
            companion object {
                val items: List<Category> = emptyList()
            }
        }
    }

    @Parcelize
    object Unknown : RecommendationType()
}
