/*
 * An immutable record of start and end instants with optional zone offsets and a source, which
 * fills in TimedRecord's properties. Equality compares all five values.
 */
package app

import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

data class TimedEntry(
    override val startTime: Instant,
    override val startOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endOffset: ZoneOffset?,
    override val source: RecordMetadata
) :
    TimedRecord {
    private companion object {
        private val retentionPeriod = Duration.ofDays(31L)
    }
}
