/*
 * Retrofit interface that requests a workout's performance graph and returns it as an ApiCall
 * instead of suspending.
 */
package app

import com.raltabex.dto.workoutdetail.PerformanceGraphData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

public interface PerformanceGraphApi {
    /**
     * Each entry in the query map is sent as a query parameter on this path.
     */
    @GET("workout/{id}/performance_graph")
    public fun getPerformanceGraph(
        @Path("id")
        id: String,
        @QueryMap
        param: Map<String, String>,
    ): ApiCall<PerformanceGraphData>

    public companion object
}
