package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.CircuitsFilters

/**
 * Sealed class holding one of the possible filter states.
 */
sealed class FilterState {
    /**
     * Holds an archived ride filter.
     */
    class ArchivedRide(val filter: ArchivedRideFilter) : FilterState()

    /**
     * Holds circuits filters.
     */
    class Circuits(
        val filters: CircuitsFilters
    ) : FilterState()

    /**
     * Holds a [HashedUserData].
     */
    class Hashed(val userData: HashedUserData) : FilterState()

}
