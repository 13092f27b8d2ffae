/*
 * Holds one measurement with its instant, optional zone offset, integer type and metadata behind
 * the TimedRecord accessors. Equality compares all five fields. hashCode folds the same fields
 * with the usual multiply-by-31 scheme, so equal records always hash alike.
 */
package app

import java.time.Instant
import java.time.ZoneOffset

class MeasurementRecord(
    private val measurement: Measurement,
    private val time: Instant,
    private val zoneOffset: ZoneOffset?,
    private val type: Int,
    private val metadata: RecordMetadata
) : TimedRecord {

    override fun time(): Instant {
        return time
    }

    override fun zoneOffset(): ZoneOffset? {
        return zoneOffset
    }

    fun measurement(): Measurement {
        return measurement
    }

    fun type(): Int {
        return type
    }

    override fun metadata(): RecordMetadata {
        return metadata
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecord) return false

        if (measurement != other.measurement) return false
        if (type != other.type) return false
        if (time() != other.time()) return false
        if (zoneOffset() != other.zoneOffset()) return false
        if (metadata() != other.metadata()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = measurement.hashCode()
        // Because type is already an Int, it is added directly instead of through hashCode, and
        // any overflow wraps as Int arithmetic does.
        result = 31 * result + type
        result = 31 * result + time().hashCode()
        result = 31 * result + (zoneOffset()?.hashCode() ?: 0)
        result = 31 * result + metadata().hashCode()
        return result
    }

}
