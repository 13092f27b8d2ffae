/*
 * Value holder for an instant, an optional zone offset and record metadata, with equality and
 * hashing over all three.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class OffsetHolderA(
    override val instant: Instant,
    override val zoneOffset: ZoneOffset?,
    override val metadata: RecordMetadata,
) : OffsetSourceB {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OffsetHolderA) {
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
        val hashCode = instant.hashCode()
        // A null zoneOffset adds 0; with hashes 1, null and 2 the result is (1*31+0)*31+2 = 963.
        return (hashCode * 31 + (zoneOffset?.hashCode() ?: 0)) * 31 + metadata.hashCode()
    }
}
