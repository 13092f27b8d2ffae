/*
 * Reads a Long as milliseconds, so 1500 becomes a 1.5-second Duration; Metric.duration uses it.
 */
package app

import java.time.Duration

internal object DurationFromMillis : Metric.Mapper.LongMapper<Duration> {
    override fun invoke(p1: Long): Duration = Duration.ofMillis(p1)
}
