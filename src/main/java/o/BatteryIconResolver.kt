/*
 * Maps a battery percentage to one of ten drawable icons, in a light set and a HUD set, and to a
 * formatted label string. Each icon covers a ten-point band, and withinLimit matches the same
 * 0..10 band as the lowest icon.
 */
package o

class BatteryIconResolver @InjectConstructor constructor(
    private val strings: ResourceStrings
) {
    // Levels above 90 and out-of-range levels fall through to the full icon
    fun iconRes(levelPercent: Int): Int = when (levelPercent) {
        in 0..10 -> R.drawable.ic_icon_battery_light_00
        in 11..20 -> R.drawable.ic_icon_battery_light_11
        in 21..30 -> R.drawable.ic_icon_battery_light_21
        in 31..40 -> R.drawable.ic_icon_battery_light_31
        in 41..50 -> R.drawable.ic_icon_battery_light_41
        in 51..60 -> R.drawable.ic_icon_battery_light_51
        in 61..70 -> R.drawable.ic_icon_battery_light_61
        in 71..80 -> R.drawable.ic_icon_battery_light_71
        in 81..90 -> R.drawable.ic_icon_battery_light_81
        else -> R.drawable.ic_icon_battery_light_91
    }

    /**
     * Uses the same banding as iconRes for the HUD set: 45 falls in 41..50 and gets hud_41, while
     * -5 or 150 reach the else branch and get hud_91.
     */
    fun hudIconRes(levelPercent: Int): Int = when (levelPercent) {
        in 0..10 -> R.drawable.ic_icon_battery_hud_00
        in 11..20 -> R.drawable.ic_icon_battery_hud_11
        in 21..30 -> R.drawable.ic_icon_battery_hud_21
        in 31..40 -> R.drawable.ic_icon_battery_hud_31
        in 41..50 -> R.drawable.ic_icon_battery_hud_41
        in 51..60 -> R.drawable.ic_icon_battery_hud_51
        in 61..70 -> R.drawable.ic_icon_battery_hud_61
        in 71..80 -> R.drawable.ic_icon_battery_hud_71
        in 81..90 -> R.drawable.ic_icon_battery_hud_81
        else -> R.drawable.ic_icon_battery_hud_91
    }

    /**
     * When showLabel is false this picks the plain level string, and when it is true (the default)
     * it picks the labelled one; both get levelPercent as the format argument.
     */
    fun label(levelPercent: Int, showLabel: Boolean = true): String = if (!showLabel) {
        strings.format(R.string.heart_rate_battery_level, levelPercent)
    } else {
        strings.format(R.string.heart_rate_battery_level_with_label, levelPercent)
    }

    // True when the level is at or below the low-battery threshold
    fun withinLimit(levelPercent: Int): Boolean = levelPercent <= 10

    companion object
}
