/*
 * Models a time span with the distance covered in it, checked when constructed: the distance must
 * lie between its own lower bound and the companion's cap, and the start must come strictly before
 * the end. Equality and hashing use every constructor field, and the companion publishes a totaled
 * metric property that rebuilds values from meters.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * A time interval together with the distance covered during it.
 */
public class SessionSegment(
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    public val distance: Distance,
    override val metadata: SegmentMetadata = SegmentMetadata.DEFAULT,
) : SegmentTimeInterval {
    init {
        distance.requireAtLeast(distance.lowerBound(), "distance")
        distance.requireAtMost(maxDistance, "distance")
        // Equal start and end times fail here, so every segment has a positive length.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is SessionSegment) {
            return false
        }
        if (distance != other.distance) {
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
        // Once metadata matches, the result also needs equal meter values.
        return if (metadata != other.metadata) false else distance.inMeters() == other.distance.inMeters()
    }

    override fun hashCode(): Int {
        var result = distance.hashCode()
        result = 31 * result + startTime.hashCode()
        // A null offset adds 0, which matches how equals treats two null offsets as equal.
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        result = 31 * result + distance.inMeters().hashCode()
        return result
    }

    public companion object {
        private val maxDistance = meters(1000000)

        /**
         * Aggregated as a total under the name "distance", with values restored through
         * Distance::fromMeters.
         */
        @JvmField
        public val distanceProperty: MetricProperty<Distance> =
            MetricProperty.create("Distance", MetricProperty.Aggregation.TOTAL, "distance", Distance::fromMeters)
    }
}
