package o

import java.time.Instant
import java.time.ZoneOffset

/**
 * Record of basal calories burned: an energy amount at a point in time, with its zone
 * offset and metadata.
 */
class BasalCaloriesRecord(
    override val startZoneOffset: ZoneOffset?,
    val energy: Energy,
    override val metadata: Metadata,
    override val startTime: Instant,
) : TimedRecord {

    companion object {
        /**
         * Aggregate metric totalling the "energy" field of BasalCaloriesBurned records.
         */
        @JvmField
        val basalCaloriesBurned: AggregateMetric<EnergyValue> = AggregateMetric.doubleMetric(
            "BasalCaloriesBurned",
            AggregateMetric.AggregationType.TOTAL, "energy",
            EnergyValue::of
        )
        private val MAX_ENERGY = Energies.of(10000)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Records are equal only when energy, time, zone offset and metadata all match.
        if (other !is BasalCaloriesRecord) return false

        if (energy != other.energy) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * This hashes the same four fields that equals compares, so equal records share a hash. A null
     * zone offset contributes 0.
     */
    override fun hashCode(): Int {
        var result = energy.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}
