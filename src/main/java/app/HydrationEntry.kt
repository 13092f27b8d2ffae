/*
 * Immutable interval record of a drunk volume between two instants, each with an optional zone
 * offset, plus record metadata. Equality and hashing cover all six properties. The companion
 * exposes a total-volume aggregate metric that converts aggregated doubles back through
 * Volume::of.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class HydrationEntry(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    val volume: Volume,
    override val metadata: RecordMetadata,
) : IntervalRecord {

    /**
     * Checks volume first, then the times, offsets and metadata. A null offset equals only another
     * null offset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HydrationEntry) {
            return false
        }
        if (volume != other.volume) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (startZoneOffset != other.startZoneOffset) {
            return false
        }
        if (endTime != other.endTime) {
            return false
        }
        if (endZoneOffset != other.endZoneOffset) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    /**
     * Uses the same field order as equals, with 0 for a null offset, so equal entries always share
     * a hash.
     */
    override fun hashCode(): Int {
        var result: Int = volume.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        private val MAX_VOLUME: Volume = volumeOf(100)

        /**
         * Named Hydration with field volume and TOTAL aggregation. Volume::of turns the aggregated
         * double back into a Volume.
         */
        @JvmField
        val VOLUME_TOTAL: AggregateMetric<Volume> = AggregateMetric.doubleMetric(
            "Hydration",
            AggregateMetric.AggregationType.TOTAL,
            "volume",
            Volume::of,
        )
    }
}
