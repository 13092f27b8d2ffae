/*
 * Same millisecond-to-Duration conversion as DurationFromMillis, used by Metric.of instead.
 */
package app

import java.time.Duration

internal object DurationFromMillisValue : Metric.Mapper.LongMapper<Duration> {
    override fun invoke(p1: Long): Duration = Duration.ofMillis(p1)
}
