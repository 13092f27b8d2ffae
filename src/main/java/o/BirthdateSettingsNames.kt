package o

/** The layout inflater helper under the name that BirthdateSettingsDialog gives it. */
typealias getTotalFrames = InflaterHelper

/** The in-class layouts under the names that BirthdateSettingsDialog gives them (setIconSize = layouts). */
object fixedPeriodTicker {
    @JvmField
    val setIconSize = AppResources.Layouts
}
