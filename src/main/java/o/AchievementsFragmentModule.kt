/*
 * Converts between exercise names and categories, and derives display titles from a category's
 * label.
 */
@file:JvmName("AchievementsFragmentModule")

package o

import java.util.Locale

fun TotalBodyExerciseName.toCategory(): ExerciseCategory =
    when (this) {
        TotalBodyExerciseName.Featured -> ExerciseCategory.FEATURED
        TotalBodyExerciseName.Trending -> ExerciseCategory.TRENDING
        TotalBodyExerciseName.Popular -> ExerciseCategory.POPULAR
        TotalBodyExerciseName.Friends -> ExerciseCategory.FRIENDS
    }

fun ExerciseCategory.toExerciseName(): TotalBodyExerciseName =
    when (this) {
        ExerciseCategory.FEATURED -> TotalBodyExerciseName.Featured
        ExerciseCategory.TRENDING -> TotalBodyExerciseName.Trending
        ExerciseCategory.POPULAR -> TotalBodyExerciseName.Popular
        ExerciseCategory.FRIENDS -> TotalBodyExerciseName.Friends
        // UNKNOWN__ has no name of its own and falls back to Featured, so converting that name
        // back yields FEATURED, not UNKNOWN__.
        ExerciseCategory.UNKNOWN__ -> TotalBodyExerciseName.Featured
    }

fun TotalBodyExerciseName.browseTagsTitle(): String =
    "Browse Tags - ${this.displayName()}"

/**
 * Lowercases the label and then capitalises its first character, both in the default locale, so a
 * label like TRENDING becomes Trending; the output can vary with the device locale.
 */
fun TotalBodyExerciseName.displayName(): String =
    this.toCategory().label()
        .lowercase(Locale.getDefault())
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
