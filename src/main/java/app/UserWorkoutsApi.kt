/*
 * Declares Retrofit suspend GET calls for a user's overview and workouts, keyed by user id. The
 * two workout calls hit the same path but decode into different types, and only the trends variant
 * requires the stats range. Null query values are left out of the URL.
 */
package app

import com.raltabex.dto.UserOverview
import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import com.raltabex.performance.core.dto.UserWorkoutData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UserWorkoutsApi {
    /**
     * The leading slash resolves this path from the host root, not relative to the base URL's
     * path.
     */
    @GET("/api/user/{id}/overview")
    suspend fun getUserOverview(
        @Path("id") id: String,
        @Query("version") version: Int,
        @Query("include") include: String?,
        @Query("recent_workouts_limit") recentWorkoutsLimit: Int?
    ): UserOverview

    @GET("api/user/{id}/workouts")
    suspend fun getUserWorkoutData(
        @Path("id") id: String,
        @Query("stats_from") statsFrom: String? = null,
        @Query("stats_to") statsTo: String? = null,
        @Query("from") from: String,
        @Query("to") to: String
    ): UserWorkoutData

    @GET("api/user/{id}/workouts")
    suspend fun getUserActivityTrendsWorkoutData(
        @Path("id") id: String,
        @Query("stats_from") statsFrom: String,
        @Query("stats_to") statsTo: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): UserActivityTrendsWorkoutData
}
