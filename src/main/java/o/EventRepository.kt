/*
 * Builds a request from a gym id, runs it through the injected base executor inside resultOf, and
 * keeps only whether the expected nested result came back, so callers get an ApiResult with no
 * payload.
 */
package o

class EventRepository @InjectConstructor constructor(private val base: Serializers.Base) {
    suspend fun requestEventDetails(gymId: String): ApiResult<Unit> {
        // The gym id goes through the Companion's invoke to become the request's input.
        val request = EventDetailsRequest(GraphRequest.ParcelableResourceWithMimeType.Companion(gymId))
        return resultOf {
            base.execute(request) {
                // Unit only when the response carries a nested result, null otherwise
                if (it.body?.detailsData()?.detailsResult() == null) null else Unit
            }
        }
    }
    /**
     * Same flow as requestEventDetails, but it checks statusData().statusResult(); a missing body
     * or any null link yields null.
     */
    suspend fun requestEventStatus(gymId: String): ApiResult<Unit> {
        val request = EventStatusRequest(GraphRequest.ParcelableResourceWithMimeType.Companion(gymId))
        return resultOf {
            base.execute(request) {
                if (it.body?.statusData()?.statusResult() == null) null else Unit
            }
        }
    }

}
