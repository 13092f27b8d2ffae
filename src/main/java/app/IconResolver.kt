/*
 * Turns a battery percentage into icons, a level label and a low-battery flag. Both icon mappers
 * split 0..100 into ten buckets of ten, and any value outside that range, negatives included, gets
 * the top icon.
 */
package app

import app.StringResolver as StringProvider

class IconResolver @Injectable constructor(private val layout: StringProvider) {

    /**
     * For example, 37 falls in 31..40 and gives light_31, while 150 reaches else and gives
     * light_91.
     */
    fun lightIcon(cur: Int): Int = when (cur) {
        in 0..10 -> R.drawable.ic_icon_battery_light_00
        in 11..20 -> R.drawable.ic_icon_battery_light_11
        in 21..30 -> R.drawable.ic_icon_battery_light_21
        in 31..40 -> R.drawable.ic_icon_battery_light_31
        in 41..50 -> R.drawable.ic_icon_battery_light_41
        in 51..60 -> R.drawable.ic_icon_battery_light_51
        in 61..70 -> R.drawable.ic_icon_battery_light_61
        in 71..80 -> R.drawable.ic_icon_battery_light_71
        in 81..90 -> R.drawable.ic_icon_battery_light_81
        in 91..100 -> R.drawable.ic_icon_battery_light_91
        else -> R.drawable.ic_icon_battery_light_91
    }

    /**
     * Uses the same bucket bounds as lightIcon, so 0..10 gives hud_00 and anything above 100 gives
     * hud_91.
     */
    fun hudIcon(cur: Int): Int = when (cur) {
        in 0..10 -> R.drawable.ic_icon_battery_hud_00
        in 11..20 -> R.drawable.ic_icon_battery_hud_11
        in 21..30 -> R.drawable.ic_icon_battery_hud_21
        in 31..40 -> R.drawable.ic_icon_battery_hud_31
        in 41..50 -> R.drawable.ic_icon_battery_hud_41
        in 51..60 -> R.drawable.ic_icon_battery_hud_51
        in 61..70 -> R.drawable.ic_icon_battery_hud_61
        in 71..80 -> R.drawable.ic_icon_battery_hud_71
        in 81..90 -> R.drawable.ic_icon_battery_hud_81
        in 91..100 -> R.drawable.ic_icon_battery_hud_91
        else -> R.drawable.ic_icon_battery_hud_91
    }

    // Formats the battery level string resource through the provider's dispatcher.
    fun labelFor(cur: Int, fullLabel: Boolean = true): String =
        if (fullLabel) {
            // The array holds the provider, the resource id and the level wrapped in its own
            // array, and the same id is passed again last. A non-String result makes the cast
            // throw ClassCastException.
            StringProvider.dispatch(
                arrayOf<Any?>(layout, R.string.heart_rate_battery_level_with_label, arrayOf<Any?>(cur)),
                1461423449,
                -1461423443,
                R.string.heart_rate_battery_level_with_label
            ) as String
        } else {
            // Same call as the full-label branch, with only the resource id changed in both
            // places.
            StringProvider.dispatch(
                arrayOf<Any?>(layout, R.string.heart_rate_battery_level, arrayOf<Any?>(cur)),
                1461423449,
                -1461423443,
                R.string.heart_rate_battery_level
            ) as String
        }

    /**
     * Inclusive bound that matches the lowest icon bucket: 10 gives true and 11 gives false.
     */
    fun isBelowThreshold(cur: Int): Boolean = cur <= 10

    companion object
}
