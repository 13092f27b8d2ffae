/*
 * Retrofit declaration of a GET on v2/ride/archived, where each map entry becomes a query
 * parameter.
 */
package o

import com.raltabex.dto.RideAPIResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RideArchiveService {
    @GET("v2/ride/archived")
    fun getArchivedRides(@QueryMap params: Map<String, String>): `ArrayBuilders$FloatBuilder`<RideAPIResponse>
}
