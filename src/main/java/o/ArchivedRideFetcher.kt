/*
 * Wraps the filter, page, on-demand flag, ordering and content formats in one query, maps it to a
 * request and returns the classes API result unchanged.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ClassContentFormat
import com.raltabex.dto.RideAPIResponse

class ArchivedRideFetcher @InjectConstructor constructor(
    private val classesApi: ClassesApi,
) {

    fun fetch(
        filter: ArchivedRideFilter,
        page: Int,
        isOnDemand: Boolean,
        ordering: Map<String, String>?,
        contentFormat: List<ClassContentFormat>,
    ): ApiResult<RideAPIResponse> {
        val query = ArchivedRideQuery(filter, page, isOnDemand, ordering, contentFormat)
        // A fresh request is mapped on every call, so it always reflects the current arguments.
        return classesApi.getRides(RideQueryMapper.toRequest(query))
    }
}
