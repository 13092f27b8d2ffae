/*
 * Declares Retrofit endpoints for one ride: the ride itself, its recommendations, its details and
 * its timeline. Some methods return an ApiCall for the caller to run. The others suspend and
 * return the parsed body directly.
 */
package o

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.PostClassRecommendationsWithTieringInfo
import com.raltabex.dto.Ride
import com.raltabex.dto.timeline.RideTimeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RideApi {

    /**
     * Keeps wildcards out of the generated Java signature for the map type. Each map entry is sent
     * as a query parameter.
     */
    @JvmSuppressWildcards
    @GET("api/ride/{id}")
    fun getRide(
        @Path("id") id: String,
        @QueryMap options: Map<String, String>?
    ): ApiCall<Ride>

    @GET("api/ride/{id}/recommendations")
    fun getRecommendations(@Path("id") id: String, @Query("max_rides") maxRides: Int): ApiCall<PostClassRecommendationsWithTieringInfo>

    /**
     * Hits the same endpoint as getClassDetails, but returns an ApiCall instead of suspending.
     */
    @GET("api/ride/{id}/details")
    fun getClassDetailsCall(@Path("id") id: String, @Query("include") include: String): ApiCall<ClassDetails>

    @GET("api/ride/{id}/details")
    suspend fun getClassDetails(@Path("id") id: String, @Query("include") include: String): ClassDetails

    /**
     * The leading slash makes this path resolve from the base URL's host root. Scheduled segments
     * are requested unless false is passed.
     */
    @GET("/api/ride/{rideId}/timeline")
    suspend fun getRideTimelineSuspending(
        @Path("rideId") rideId: String,
        @Query("show_scheduled_segments") showScheduledSegments: Boolean = true
    ): RideTimeline
}
