package activityfeed

import app.ResourceProvider
import com.raltabex.common.international.Units
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import o.R
import o.UnitConverter

/**
 * The values of a feed post's stats (WorkoutMetricsMapper's calls), in the formats of the kept-out
 * o/ValueFormatter.kt: counts as whole numbers, times as minutes and seconds (hours once there is one).
 * A workout's distance comes in miles, its speed in miles an hour and its pace in minutes a mile, and
 * show in the given units (o.UnitConverter); a row's split is seconds a 500 m, a row's distance meters.
 */
class MetricValueFormatter @Inject constructor(
    private val strings: ResourceProvider,
    private val converter: UnitConverter,
) {
    fun formatHeartRate(value: Double): String = whole(value)

    fun formatCalories(value: Double): String = whole(value)

    fun formatOutput(value: Double): String = whole(value)

    fun formatStrokeRate(value: Double): String = whole(value)

    fun formatDistanceInMeters(value: Double): String = whole(value)

    fun formatDistanceInKm(value: Double): String = decimals(value / 1000, 2)

    fun formatDistance(value: Double, units: Units): String = decimals(converter.toKilometers(value, units), 2)

    fun formatSpeed(value: Double, units: Units): String = decimals(converter.toKilometers(value, units), 1)

    /** Minutes a mile become minutes a kilometer in metric units (a mile's minutes times 0.621371). */
    fun formatPace(value: Double, units: Units): String = minutesSeconds(converter.convertToImperial(value, units) * 60)

    fun formatSplitPace(value: Double): String = minutesSeconds(value)

    fun formatDuration(seconds: Int): String =
        if (seconds >= 3600) {
            strings.formatString(R.string.activity_feed_time_format_h_m_s, seconds / 3600, seconds % 3600 / 60, seconds % 60)
        } else {
            minutesSeconds(seconds.toDouble())
        }

    private fun minutesSeconds(seconds: Double): String =
        strings.formatString(R.string.activity_feed_time_format_m_s, seconds.toInt() / 60, seconds.toInt() % 60)

    private fun whole(value: Double): String = value.roundToInt().toString()

    private fun decimals(value: Double, digits: Int): String = String.format(Locale.getDefault(), "%.${digits}f", value)
}
