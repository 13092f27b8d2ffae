/*
 * Turns timestamps into remaining durations, whole-second or day counts, and minute:second clock
 * text.
 */
package o

import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.Days
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

fun Long.toMillisDelta(timestamp: Long = System.currentTimeMillis()): Duration =
    (this - timestamp).coerceAtLeast(0L).toDuration(DurationUnit.MILLISECONDS)

fun DateTime.timeUntil(): Duration = millis.toMillisDelta()

fun DateTime.toWholeSeconds(): Long {
    val millisDelta = timeUntil().inWholeSeconds
    return millisDelta
}

fun LocalDateTime.daysFromNow(): Int {
    // Taking the absolute value makes past and future dates give the same positive day count.
    val days = Math.abs(Days.daysBetween(this, LocalDateTime.now()).days)
    return days
}

fun Int.toClock(): String {
    return formatClock(toDuration(DurationUnit.SECONDS))
}

private fun formatClock(duration: Duration): String {
    val minutes = duration.inWholeMinutes
    // Example: 125 seconds gives 2 minutes and 5 seconds, which formats as 2:05. Minutes are not
    // capped at 60, so 3725 seconds gives 62:05.
    val seconds = (duration - minutes.toDuration(DurationUnit.MINUTES)).inWholeSeconds
    val minutesText = String.format(Locale.getDefault(), "%01d", minutes)
    val secondsText = String.format(Locale.getDefault(), "%02d", seconds)
    return minutesText + ":" + secondsText
}
