/*
 * Pairs a ride with its listener and kind, and overrides equality and hashing by hand. Ride and
 * listener are compared with equals, and the kind by identity.
 */
package app

import com.raltabex.dto.Ride

data class RideEntry(
    val ride: Ride,
    val listener: EntryListener,
    val table: EntryKind
) {
    override fun toString(): String {
        return "MapEntryMetadata1(findIgnoreUnknownProperties=" + ride + ", ProtoBufTypeBuilder=" + listener +
            ", accessgetALLcp=" + table + ")"
    }

    override fun hashCode(): Int {
        // With hashes r, l and t, the result is (r*31 + l)*31 + t, and it wraps around on Int
        // overflow.
        return (ride.hashCode() * 31 + listener.hashCode()) * 31 + table.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RideEntry) {
            return false
        }
        if (ride != other.ride) {
            return false
        }
        if (listener != other.listener) {
            return false
        }
        // The kind is compared by identity.
        if (table !== other.table) {
            return false
        }
        return true
    }
}
