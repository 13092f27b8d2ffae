package app

import androidx.annotation.DrawableRes

/**
 * What an empty-state card shows (AllBookmarkedAndPreloadEmptyClasses): an icon, a title, a
 * description and an optional bottom note, which the card hides when it is null or empty.
 */
interface EmptyCardData {
    @DrawableRes
    fun iconRes(): Int

    fun title(): String

    fun description(): String

    fun bottomNote(): String?
}
