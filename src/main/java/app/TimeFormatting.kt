/*
 * Formats durations as clock text: millisecond values become H:MM:SS from one hour up and M:SS
 * below that, and formatSeconds converts seconds to milliseconds first.
 */
package app

import java.util.Locale
import java.util.concurrent.TimeUnit

fun Long.formatDuration() = formatClock()

fun Long.formatClock(): String =
        formatClockWith(
                "%d:%02d:%02d",
                "%01d:%02d",
                this)

fun Long.formatSeconds(): String =
        TimeUnit.SECONDS.toMillis(this).formatClock()

/**
 * Minutes are never carried into hours: 125 s gives 2:05 and 3,725 s gives 62:05.
 */
fun formatSecondsShort(seconds: Long): String {
    val minutes = TimeUnit.SECONDS.toMinutes(seconds)
    val secondsPart = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format("%01d:%02d", minutes, secondsPart)
}

fun formatClockWith(longPattern: String, shortPattern: String, millis: Long) =
        if (TimeUnit.MILLISECONDS.toHours(millis) > 0) {
            formatHoursMinutesSeconds(
                    longPattern,
                    millis)
        } else {
            formatMinutesSeconds(shortPattern, millis)
        }

fun formatHoursMinutesSeconds(pattern: String, millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
    // Seconds subtract both the whole minutes and the whole hours already shown, so minutes and
    // seconds stay below 60 for non-negative input.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes) -
            TimeUnit.HOURS.toSeconds(hours)
    return String.format(Locale.getDefault(), pattern, hours, minutes, seconds)
}

fun formatMinutesSeconds(pattern: String, millis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(pattern, minutes, seconds)
}
