/*
 * Value holder for a measurement, an instant, an optional zone offset and record metadata,
 * compared and hashed over all four in that order.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class OffsetHolderB(
    val measurement: Measurement,
    override val instant: Instant,
    override val zoneOffset: ZoneOffset?,
    override val metadata: RecordMetadata,
) : OffsetSourceB {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OffsetHolderB) {
            return false
        }
        // Cheapest mismatch is checked first; every field must match for equality.
        if (measurement != other.measurement) {
            return false
        }
        if (instant != other.instant) {
            return false
        }
        if (zoneOffset != other.zoneOffset) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode = measurement.hashCode()
        val hashCode2 = instant.hashCode()
        // Folds with factor 31; hashes 1, 2, null, 3 give ((1*31+2)*31+0)*31+3 = 31716.
        return ((hashCode * 31 + hashCode2) * 31 + (zoneOffset?.hashCode() ?: 0)) * 31 + metadata.hashCode()
    }

    private companion object {
        private val REFERENCE_MEASUREMENT = Measurements.of(1000)
    }
}
