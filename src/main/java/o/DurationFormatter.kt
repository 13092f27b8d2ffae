/*
 * Turns a duration in milliseconds or seconds into text by splitting it into whole hours, minutes
 * (0–59) and seconds (0–59), then picking one of three string resources by the largest nonzero
 * unit. formatSeconds only scales its input and hands off to formatMillis. Each lookup goes
 * through ResourceStrings.dispatch with the injected ResourceStrings, the resource id and the
 * components as an array.
 */
package o

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DurationFormatter @Injectable constructor(
    private val resourceStrings: ResourceStrings,
) {

    private val hourMinSecFormat: NumberFormat = DecimalFormat().apply {
        maximumIntegerDigits = 3
        minimumIntegerDigits = 2
        maximumFractionDigits = 0
    }

    private val minSecFormat: NumberFormat = DecimalFormat().apply {
        maximumIntegerDigits = 3
        minimumIntegerDigits = 1
        maximumFractionDigits = 0
    }

    fun formatSeconds(seconds: Long): String {
        // Scales seconds to milliseconds so both entry points share one splitting path.
        return formatMillis(seconds * 1000L)
    }

    fun formatMillis(millis: Long): String {
        val duration = millis.toDuration(DurationUnit.MILLISECONDS)
        val hours = duration.inWholeHours
        // Minutes are taken from what remains after whole hours, and seconds from what remains
        // after minutes too. For example, 3,725,000 ms gives hours 1, minutes 2 and seconds 5.
        val minutes = (duration - hours.toDuration(DurationUnit.HOURS)).inWholeMinutes % 60L
        val withoutHours = duration - hours.toDuration(DurationUnit.HOURS)
        val seconds = (withoutHours - minutes.toDuration(DurationUnit.MINUTES)).inWholeSeconds % 60L
        val text: String
        // The largest nonzero unit picks the resource: 3,725,000 ms uses hour_min_sec_format with
        // (1, 2, 5), 90,000 ms uses min_sec_format with (1, 30), and 45,000 ms or 0 ms falls
        // through to sec_format.
        if (hours > 0L) {
            val resId = R.string.hour_min_sec_format
            val components = arrayOf<Any>(hours, minutes, seconds)
            text = ResourceStrings.dispatch(arrayOf<Any?>(resourceStrings, resId, components), 1461423449, -1461423443, resId) as String
        } else if (minutes > 0L) {
            val resId = R.string.min_sec_format
            val components = arrayOf<Any>(minutes, seconds)
            text = ResourceStrings.dispatch(arrayOf<Any?>(resourceStrings, resId, components), 1461423449, -1461423443, resId) as String
        } else {
            val resId = R.string.sec_format
            val components = arrayOf<Any>(seconds)
            text = ResourceStrings.dispatch(arrayOf<Any?>(resourceStrings, resId, components), 1461423449, -1461423443, resId) as String
        }
        return text
    }

    companion object
}
