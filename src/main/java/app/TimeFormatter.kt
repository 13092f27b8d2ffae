/*
 * Renders a millisecond duration as text through string resources, choosing the pattern by the
 * largest non-zero unit.
 */
package app

import app.StringResolver as StringProvider
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class TimeFormatter @InjectConstructor constructor(
    private val strings: StringProvider
) {
    private val twoDigitFormat: NumberFormat = DecimalFormat().apply {
        maximumIntegerDigits = 3
        minimumIntegerDigits = 2
        maximumFractionDigits = 0
    }

    private val oneDigitFormat: NumberFormat = DecimalFormat().apply {
        maximumIntegerDigits = 3
        minimumIntegerDigits = 1
        maximumFractionDigits = 0
    }

    fun formatSeconds(seconds: Long) = formatMillis(seconds * 1000)

    /**
     * For example, 3,725,000 ms gives 1 hour. Minutes are then taken from 125,000 ms and give 2,
     * and seconds from 5,000 ms give 5.
     */
    fun formatMillis(millis: Long) = millis.milliseconds.run {
        val hours = inWholeHours
        // After whole hours are removed, fewer than 60 minutes remain for non-negative input, so
        // the % 60 does not change the result.
        val min = millis.milliseconds.minus(hours.hours)
            .inWholeMinutes % 60

        val sec = millis.milliseconds.minus(hours.hours)
            .minus(min.minutes)
            .inWholeSeconds % 60

        // Input under one second falls through to the seconds pattern with 0.
        when {
            hours > 0 -> strings.format(AppResources.FormatPatterns.hour_min_sec_format, hours, min, sec)
            min > 0 -> strings.format(AppResources.FormatPatterns.min_sec_format, min, sec)
            else -> strings.format(AppResources.FormatPatterns.sec_format, sec)
        }
    }

    companion object
}
