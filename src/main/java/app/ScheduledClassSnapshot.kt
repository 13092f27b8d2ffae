/*
 * Holds one scheduled class's time span as an immutable value implementing TimeSpan. Its hash code
 * is written by hand over the id, offsets, end time and class type. A named companion object
 * carries a shared usage metric.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

/**
 * A time span with a start and an end instant, their zone offsets and a class type.
 */
data class ScheduledClassSnapshot(
    val id: Long,

    override val zoneOffset: ZoneOffset?,

    override val startTime: Instant,

    override val endTime: Instant,

    override val classType: ClassType,

    override val localOffset: ZoneOffset?
) : TimeSpan {

    // startTime takes part in equals but not in the hash code.
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A missing offset adds 0, so two snapshots that both lack an offset still hash alike.
        result = result * 31 + (zoneOffset?.hashCode() ?: 0)
        result = result * 31 + endTime.hashCode()
        result = result * 31 + (localOffset?.hashCode() ?: 0)
        return result * 31 + classType.hashCode()
    }

    companion object Tracking {
        @JvmField
        val wheelchairPushes = Metric.create(
            "WheelchairPushes",
            Metric.Aggregation.TOTAL,
            "count"
        )
    }
}
