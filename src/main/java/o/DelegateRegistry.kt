/*
 * Looks up RideEntry objects by ride id in a fixed map; the with* methods return merged copies and
 * leave this registry unchanged.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

class DelegateRegistry(
    private val entries: Map<String, RideEntry>
) {

    constructor() : this(emptyMap())

    fun withEntries(newEntries: Map<String, RideEntry>): Map<String, RideEntry> {
        // On duplicate ids, values from newEntries replace the existing ones.
        return entries + newEntries
    }

    fun withEntry(rideId: String, entry: RideEntry): Map<String, RideEntry> =
        entries + (rideId to entry)

    fun getOrCreate(ride: Ride): RideEntry {
        val rideId = RideUtils.safeId(ride)
        // A missing id gets a new RideEntry that is not stored.
        return entries[rideId] ?: RideEntry(ride)
    }

    fun isEnabled(rideId: String): Boolean {
        val entry = entries[rideId]
        return entry?.isEnabled() ?: false
    }

    operator fun get(rideId: String): RideEntry? {
        return entries[rideId]
    }
}
