package common

import java.util.concurrent.TimeUnit

/** Turns a timed circuits group's duration into its rounds: one round a minute (EMOM, AMRAP). */
object DurationConverter {
    fun toRoundCount(durationInSeconds: Int): Long = TimeUnit.SECONDS.toMinutes(durationInSeconds.toLong())
}
