package o

/**
 * One stats card of the activity-trends widget, as its card lambdas read it (AnimatedImageFrame$4:
 * the title; StatsCardBodyContent: a text value or an hours-and-minutes value, the change text and
 * whether the change is an increase). Written from those callers.
 */
sealed class TrendStat {
    abstract val titleRes: Int
    abstract val isPositive: Boolean
    abstract val changeText: String

    data class Text(
        override val titleRes: Int,
        val value: CharSequence,
        override val isPositive: Boolean,
        override val changeText: String,
    ) : TrendStat()

    data class Time(
        override val titleRes: Int,
        val hours: Int,
        val minutes: Int,
        override val isPositive: Boolean,
        override val changeText: String,
    ) : TrendStat()
}
