/*
 * Holds one timed Double sample with optional zone offsets and metadata, compares records field by
 * field, and exposes a MetricDescriptor for floors climbed that totals values.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class ElevationRecord(
    override val startOffset: ZoneOffset?,
    override val startTime: Instant,
    val value: Double,
    override val endTime: Instant,
    override val endOffset: ZoneOffset?,
    override val metadata: SampleMetadata
) : SampleRecord {

    /**
     * Two records are equal only when value, both instants, both offsets and metadata all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElevationRecord) return false
        if (value != other.value) return false
        if (startTime != other.startTime) return false
        if (startOffset != other.startOffset) return false
        if (endTime != other.endTime) return false
        if (endOffset != other.endOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    // startTime takes part in equals but not in the hash.
    override fun hashCode(): Int {
        // Every field hashed here is also compared in equals, so equal records still get equal
        // hashes.
        var result = value.hashCode()
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        @JvmField
        val floorsClimbed: MetricDescriptor<Double> =
            MetricDescriptor.factory.create("FloorsClimbed", MetricDescriptor.AggregationType.TOTAL, "floors")
    }
}
