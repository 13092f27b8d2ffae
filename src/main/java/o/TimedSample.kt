/*
 * Pairs a sample value with the timestamp, optional zone offset and source required by
 * TimedSource. It defines value equality over all four fields, with a matching hash, so equal
 * samples collapse together in sets and map keys.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class TimedSample(
    val value: SampleValue,
    override val offset: ZoneOffset?,
    override val timestamp: Instant,
    override val source: SampleSource,
) : TimedSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedSample) return false

        if (value != other.value) return false
        if (timestamp != other.timestamp) return false
        if (offset != other.offset) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null offset hashes to 0, so two samples that both lack an offset still hash alike.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
