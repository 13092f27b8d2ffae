/*
 * Holds one wheelchair push count over a time span. The span has start and end instants, optional
 * zone offsets and record metadata, and equality compares the count and all of these values.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

/**
 * Constructor order matters: instant and zone are the start time and offset, time and zoneOffset
 * are the end, listener is the metadata and value is the count.
 */
class WheelchairPushesEntry(
    private val zoneOffset: ZoneOffset?,
    private val instant: Instant,
    private val zone: ZoneOffset?,
    private val listener: RecordMetadata,
    private val time: Instant,
    private val value: Long
) : SnapshotSource {

    override fun startTime(): Instant = instant

    override fun startZoneOffset(): ZoneOffset? = zone

    override fun endTime(): Instant = time

    override fun endZoneOffset(): ZoneOffset? = zoneOffset

    override fun metadata(): RecordMetadata = listener

    fun count(): Long = value

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is WheelchairPushesEntry) return false

        if (value != other.value) return false
        if (startTime() != other.startTime()) return false
        if (startZoneOffset() != other.startZoneOffset()) return false
        if (endTime() != other.endTime()) return false
        if (endZoneOffset() != other.endZoneOffset()) return false
        if (metadata() != other.metadata()) return false

        return true
    }

    /**
     * Start time is left out of the hash; equal entries still hash alike, because every hashed
     * field is also compared in equals.
     */
    override fun hashCode(): Int
    {
        var result = value.hashCode()
        // A null offset contributes 0 to the hash.
        result = 31 * result + (startZoneOffset()?.hashCode() ?: 0)
        result = 31 * result + endTime().hashCode()
        result = 31 * result + (endZoneOffset()?.hashCode() ?: 0)
        result = 31 * result + metadata().hashCode()
        return result
    }

    companion object
    {
        // Metric descriptor for the total push count, named WheelchairPushes, aggregated as TOTAL
        // over "count".
        @JvmField
        val PUSH_COUNT_TOTAL: MetricDefinition<Long> = MetricDefinition.longMetric(
            "WheelchairPushes",
            MetricDefinition.Aggregation.TOTAL,
            "count"
        )
    }
}
