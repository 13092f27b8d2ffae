/*
 * Holds a floors-climbed count over an interval, with optional zone offsets and record metadata,
 * compares samples by value across all six fields, and publishes a Double metric descriptor for
 * them.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Number of floors climbed over a time interval.
 */
class FloorsClimbedSample(
    override val startInstant: Instant,
    override val startOffset: ZoneOffset?,
    override val endInstant: Instant,
    override val endOffset: ZoneOffset?,
    val count: Double,
    override val metadata: RecordMetadata
) : ActivityRecord {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloorsClimbedSample) return false
        if (count != other.count) return false
        if (startInstant != other.startInstant) return false
        if (startOffset != other.startOffset) return false
        if (endInstant != other.endInstant) return false
        if (endOffset != other.endOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Folds count, the two offsets, endInstant and metadata with multiplier 31; a null offset adds
     * 0, so equal samples always hash equal.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + endInstant.hashCode()
        result = 31 * result + (endOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        /**
         * Exposed to Java callers as a static field; the metric uses TOTAL aggregation.
         */
        @JvmField
        val floorsClimbed: SampleMetric<Double> = SampleMetric.doubleMetric(
            "FloorsClimbed", SampleMetric.Aggregation.TOTAL, "floors"
        )
    }
}
