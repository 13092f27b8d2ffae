/*
 * Retrofit GET on v2/ride/archived that sends each map entry as a query parameter.
 */
package o

import com.raltabex.dto.RideAPIResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

public interface ArchivedRidesApi {
    @GET("v2/ride/archived")
    public fun fetchArchivedRides(@QueryMap queryParams: Map<String, String>): ApiCall<RideAPIResponse>
}
