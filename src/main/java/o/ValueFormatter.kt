package o

import app.ResourceProvider as StringProvider
import com.raltabex.common.international.Units
import kotlin.math.roundToInt

/**
 * Performs value formatting and/or conversion.
 */
class ValueFormatter @InjectConstructor constructor(
    private val enumFormatter: DecimalFormatter,
    private val converter: UnitConverter,
    private val formatter: StringProvider
) {
    /**
     * Convert to and format the given generic value.
     *
     * @param value generic value in the value's default unit-of-measure
     * @return formatted string
     */
    fun formatConverted(value: Double): String {
        // Default conversion, shown with one decimal place.
        return enumFormatter.format(converter.convertDefault(value), 1)
    }

    /**
     * Convert to the given unit-of-measure and format the given value.
     *
     * @param value generic value in the value's default unit-of-measure
     * @param units target unit-of-measure
     * @return formatted string
     */
    fun formatConvertedValue(value: Double, units: Units): String {
        // Detailed conversion to the given units, shown with two decimal places.
        return enumFormatter.format(converter.convertDetailed(value, units), 2)
    }

    /**
     * Format the given generic value without conversion.
     *
     * @param value generic value in the value's default unit-of-measure
     * @return formatted string
     */
    fun formatRaw(value: Double): String {
        return enumFormatter.format(value, 0)
    }

    /**
     * Round the given value to the nearest integer.
     *
     * @param value value to round
     * @return rounded value as a string
     */
    fun formatRounded(value: Double): String {
        // roundToInt throws on NaN and clamps values outside the Int range to Int.MIN_VALUE or
        // Int.MAX_VALUE.
        return value.roundToInt().toString()
    }

    /**
     * Format the given generic value.
     *
     * @param value generic value in the value's default unit-of-measure
     * @return formatted string
     */
    fun formatTrimmed(value: Double): String {
        return enumFormatter.format(value, 1)
    }

    /**
     * Format the given generic value.
     *
     * @param value generic value in the value's default unit-of-measure
     * @return formatted string
     */
    fun formatValue(value: Double): String {
        return enumFormatter.format(value, 0)
    }

    /**
     * Convert the given value to the unit-of-measure provided and format it.
     *
     * @param value generic value in the value's default unit-of-measure
     * @param units target unit-of-measure
     * @return formatted string
     */
    fun formatValueIn(value: Double, units: Units): String {
        return enumFormatter.format(converter.convert(value, units), 0)
    }

    /**
     * Format the given number of seconds as hours, minutes and seconds,
     * or as minutes and seconds when under an hour.
     *
     * @param durationSeconds duration in seconds
     * @return formatted duration
     */
    fun formatDuration(durationSeconds: Int): String {
        var seconds = durationSeconds
        var hours = 0
        // Whole hours come off first, e.g. 3725 s gives 1 h and 125 s left. Negative input skips
        // both steps and stays in seconds.
        if (seconds >= 3600) {
            hours = seconds / 3600
            seconds -= hours * 3600
        }
        var minutes = 0
        // The remainder then splits into minutes, e.g. 125 s gives 2 min 5 s.
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds -= minutes * 60
        }
        // The hour field is only shown when at least one full hour is present, so 59:59 stays in
        // minutes:seconds form.
        return if (hours > 0) {
            formatter.formatString(
                R.string.activity_feed_time_format_h_m_s, hours, minutes, seconds
            )
        } else {
            formatter.formatString(
                R.string.activity_feed_time_format_m_s, minutes, seconds
            )
        }
    }

    /**
     * Format the millis value in seconds.
     *
     * @param value value in millis
     * @return formatted string
     */
    fun formatMillis(value: Double): String {
        // Milliseconds are divided down to seconds before formatting with no decimals.
        return enumFormatter.format(value / 1000, 0)
    }

    /**
     * Convert to and format the minutes:seconds value using the given units.
     *
     * @param value value in the default unit-of-measure
     * @param units target unit-of-measure
     * @return formatted minutes and seconds
     */
    fun formatMinutesSeconds(value: Double, units: Units): String {
        val minutes = converter.convertToMinutes(value, units)
        // The fractional minute becomes seconds and both parts truncate, e.g. 4.5 min gives 4 and
        // 30.
        return formatter.formatString(
            R.string.activity_feed_time_format_m_s, minutes.toInt(), (minutes % 1 * 60).toInt()
        )
    }

    /**
     * Format the given seconds value as minutes and seconds.
     *
     * @param value seconds value
     * @return formatted string containing minutes and seconds
     */
    fun formatMinutes(value: Double): String {
        // Seconds become fractional minutes and then split the same way, e.g. 150 s gives 2.5,
        // then 2 and 30.
        val minutes = value / 60
        return formatter.formatString(
            R.string.activity_feed_time_format_m_s,
            minutes.toInt(),
            ((minutes % 1) * 60).toInt()
        )
    }

    companion object
}
