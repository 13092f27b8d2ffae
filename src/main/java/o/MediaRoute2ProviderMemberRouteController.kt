/*
 * Wraps one of three filter values in a sealed hierarchy so that a `when` over the holders can be
 * exhaustive, with each holder carrying exactly one value.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.calmevan.browse.components.core.analytics.CircuitsFilters

sealed class MediaRoute2ProviderMemberRouteController {
    class FieldDescHolder(
        val fieldDescriptor: FilterSelection
    ) : MediaRoute2ProviderMemberRouteController()

    class ArchivedRideFilterHolder(
        val archivedRideFilter: ArchivedRideFilter
    ) : MediaRoute2ProviderMemberRouteController()

    /**
     * Unlike the other two holders, this one keeps its value private and exposes it only through
     * getFilters.
     */
    class CircuitsFiltersHolder(
        private val filters: CircuitsFilters
    ) : MediaRoute2ProviderMemberRouteController() {
        fun getFilters(): CircuitsFilters {
            return filters
        }
    }
}
