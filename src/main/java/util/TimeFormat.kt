/*
 * Formats a remaining duration as clock text. Seconds are first converted to milliseconds, and
 * formatWithPatterns then picks an hours-minutes-seconds pattern or a minutes-seconds pattern.
 * formatHms or formatMs splits the total into fields by subtracting the larger units already
 * counted. formatMinSeconds is a separate seconds-only path that never rolls minutes into hours.
 */
@file:JvmName("TimeFormat")

package util

import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatMillis(millisRemaining: Long): String {
  return formatMillisAuto(millisRemaining)
}

fun formatMillisAuto(millisRemaining: Long): String {
  return formatWithPatterns("%d:%02d:%02d", "%01d:%02d", millisRemaining)
}

fun formatSeconds(secondsRemaining: Long): String {
  return formatMillisAuto(TimeUnit.SECONDS.toMillis(secondsRemaining))
}

// Uses the hours pattern once the duration reaches a full hour, the minutes pattern otherwise.
fun formatWithPatterns(
  hmsPattern: String,
  msPattern: String,
  millisRemaining: Long
): String {
  if (TimeUnit.MILLISECONDS.toHours(millisRemaining) > 0) {
    return formatHms(hmsPattern, millisRemaining)
  }
  return formatMs(msPattern, millisRemaining)
}

fun formatHms(pattern: String, millisRemaining: Long): String {
  val hours: Long = TimeUnit.MILLISECONDS.toHours(millisRemaining)
  // Each field is the total in that unit minus what the larger units already hold. For 3,725,000
  // ms, hours is 1, minutes is 62 - 60 = 2 and seconds is 3725 - 120 - 3600 = 5, giving "1:02:05".
  val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisRemaining) -
      TimeUnit.HOURS.toMinutes(hours)
  val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisRemaining) -
      TimeUnit.MINUTES.toSeconds(minutes) -
      TimeUnit.HOURS.toSeconds(hours)
  return String.format(
      Locale.getDefault(), pattern, hours, minutes, seconds
  )
}

fun formatMs(pattern: String, millisRemaining: Long): String {
  val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisRemaining)
  val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(millisRemaining) -
      TimeUnit.MINUTES.toSeconds(minutes))
  return String.format(pattern, minutes, seconds)
}

/**
 * Minutes are not capped at 60, so 3725 seconds prints "62:05".
 */
fun formatMinSeconds(secondsRemaining: Long): String {
  val minutes: Long = TimeUnit.SECONDS.toMinutes(secondsRemaining)
  val seconds: Long = (
      TimeUnit.SECONDS.toSeconds(secondsRemaining) -
          TimeUnit.MINUTES.toSeconds(minutes))
  return String.format("%01d:%02d", minutes, seconds)
}
