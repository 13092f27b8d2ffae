/*
 * Pairs a day and a night ColorStateList as one value: two instances are equal only when both
 * their day lists and their night lists are equal.
 */
package app

import android.content.res.ColorStateList

/**
 * Holds one [ColorStateList] for day and one for night.
 */
class DayNightColorStateList(
    val dayColors: ColorStateList,
    val nightColors: ColorStateList
) {
    override fun toString() = "DayNightColorStateList(day=$dayColors, night=$nightColors)"

    /**
     * Combines the two hashes with the multiply-by-31 step, so equal instances, as defined by
     * equals, get equal hashes.
     */
    override fun hashCode(): Int {
        var result = dayColors.hashCode()
        result = 31 * result + nightColors.hashCode()
        return result
    }

    /**
     * The identity check returns early; otherwise the day lists, then the night lists, must
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayNightColorStateList) return false

        if (dayColors != other.dayColors) return false
        if (nightColors != other.nightColors) return false

        return true
    }
}
