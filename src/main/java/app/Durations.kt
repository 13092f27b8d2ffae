/*
 * Time helpers: the remaining time until a timestamp, clamped at zero; the absolute day gap
 * between a local time and now; and minutes:seconds text for a count of seconds.
 */
package app

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun durationUntil(
    timestamp: Long,
    now: Long = System.currentTimeMillis()
): Duration = (timestamp - now).coerceAtLeast(0).toDuration(DurationUnit.MILLISECONDS)

val DateTime.secondsUntil: Long
    get() = durationUntil(millis).inWholeSeconds

@get:JvmName("daysFromNow")
val LocalDateTime.daysFromNow: Int
    get() = abs(Days.daysBetween(this, LocalDateTime.now()).days)

val Int.minutesSecondsText: String
    get() = formatMinutesSeconds(toDuration(DurationUnit.SECONDS))

private fun formatMinutesSeconds(duration: Duration): String {
    val minutes = duration.inWholeMinutes
    // Seconds are the remainder after whole minutes, e.g. 125 gives 2 minutes and 5 seconds, shown
    // as 2:05.
    val seconds = (duration - minutes.toDuration(DurationUnit.MINUTES)).inWholeSeconds

    // Minutes are not padded and never roll into hours, so 3600 seconds gives 60:00.
    val minutesString = String.format(Locale.getDefault(), "%01d", minutes)
    val secondsString = String.format(Locale.getDefault(), "%02d", seconds)

    return "$minutesString:$secondsString"
}
