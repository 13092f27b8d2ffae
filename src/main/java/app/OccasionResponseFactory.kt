/*
 * Builds a new OccasionViewResponse for each request, typed as a list of OccasionViewDigital
 * items.
 */
package app

import com.calmevan.schedule.digital.invitefriends.occasions.OccasionViewDigital

class OccasionResponseFactory @Injectable constructor() : ResponseFactory {
    override fun create(request: RequestState): ListResponse<*> {
        val response: ListResponse<OccasionViewDigital> = OccasionViewResponse(request)
        return response
    }
}
