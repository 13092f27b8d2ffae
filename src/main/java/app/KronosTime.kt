/*
 * Holds a POSIX time in milliseconds and, optionally, the time since the last NTP sync.
 */
package app

data class KronosTime(
    val posixTimeMs: Long,

    val timeSinceLastNtpSyncMs: Long?
)
