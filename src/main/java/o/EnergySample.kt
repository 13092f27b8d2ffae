/*
 * Holds one energy measurement over a time interval, with an optional zone offset for each end and
 * a source record, and implements IntervalSample. Equality and hashing go by value over all six
 * properties, so samples with matching fields compare equal and hash alike. The companion exposes
 * a metric type for active calories burned that aggregates as a total and builds values through
 * MetricValue.fromDouble.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

public class EnergySample(
    value: MetricValue,
    startTime: Instant,
    startZoneOffset: ZoneOffset?,
    endTime: Instant,
    endZoneOffset: ZoneOffset?,
    source: SampleSource,
) : IntervalSample {

    /** Metric value. */
    public val energy: MetricValue = value

    /** Start time. */
    override val startTime: Instant = startTime

    /** Start zone offset. */
    override val startZoneOffset: ZoneOffset? = startZoneOffset

    /** End time. */
    override val endTime: Instant = endTime

    /** End zone offset. */
    override val endZoneOffset: ZoneOffset? = endZoneOffset

    /** Metadata of this sample. */
    override val metadata: SampleSource = source

    /**
     * Compares the same properties that hashCode combines, so equal samples always hash alike; a
     * null zone offset equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergySample) return false
        if (energy != other.energy) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = energy.hashCode()
        result = 31 * result + startTime.hashCode()
        // A null offset contributes 0, so the hash stays defined.
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    public companion object {
        /**
         * Metric metadata for active calories burned
         */
        @JvmField
        public val activeCaloriesBurned: MetricType<MetricValue> =
            MetricType.factory.create(
                "ActiveCaloriesBurned",
                MetricType.AggregationType.TOTAL,
                "energy",
                MetricValue.Companion::fromDouble
            )

        private val limit = 1_000_000.metricValue
    }
}
