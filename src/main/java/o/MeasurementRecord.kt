/*
 * Holds one magnitude measured at an instant, with an optional zone offset and metadata, and
 * compares by value over all four fields so that equal records also hash alike.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class MeasurementRecord(
    override val zoneOffset: ZoneOffset?,
    override val time: Instant,
    val magnitude: Double,
    override val metadata: RecordMetadata
) : TimedRecord {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementRecord) return false
        if (magnitude != other.magnitude) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = magnitude.hashCode()
        result = 31 * result + time.hashCode()
        // A null offset adds 0, so two records with no offset hash alike.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}
