/*
 * Looks up ride entries by id, merges new entries into the wrapped map, and falls back to defaults
 * for unknown ids.
 */
package app

import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

/**
 * Holds a [RideEntry] for each ride, keyed by ride id.
 */
class RideEntryStore(private val entries: Map<String, RideEntry>) {

    fun mergeAll(values: Map<String, RideEntry>) =
        entries.merge(values)

    fun mergeEntry(id: String, rideState: RideEntry) =
        entries.merge(id, rideState)

    fun find(id: String) = entries[id]

    /**
     * An unknown ride gets a fresh RideEntry that is not stored in the map.
     */
    fun getOrCreate(ride: Ride) =
        find(RideUtils.safeId(ride)) ?: RideEntry(ride)

    /**
     * A missing id counts as not cancelled.
     */
    fun isCancelled(id: String) =
        find(id)?.isCancelled ?: false
}
