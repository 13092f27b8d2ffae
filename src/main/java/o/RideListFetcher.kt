/*
 * Builds a paged ride-list query from an archive filter and content options, hands it to the
 * injected RideListService, and returns that service's AsyncResponse unchanged.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ClassContentFormat
import com.raltabex.dto.RideAPIResponse

class RideListFetcher @InjectConstructor constructor(private val service: RideListService) {

    fun fetchRides(
        filter: ArchivedRideFilter,
        page: Int,
        enabled: Boolean,
        contentCollectionSliceType: Map<String, String>?,
        classContentFormat: List<ClassContentFormat>
    ): AsyncResponse<RideAPIResponse> {
        // All five arguments go unchanged into a RideListRequest. RideRequestMapper.toQuery then
        // turns that request into the form getRides accepts.
        val rides = service.getRides(
            RideRequestMapper.toQuery(
                RideListRequest(filter, page, enabled, contentCollectionSliceType, classContentFormat)
            )
        )
        val i2 = seed + 9
        state = i2 % 128
        val i3 = i2 % 2
        return rides
    }

    // Opaque counter state used by fetchRides.
    private companion object {
        var seed = 0
        var state = 1
    }
}
