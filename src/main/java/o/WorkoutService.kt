/*
 * Declares the Retrofit HTTP endpoints for reading, deleting and ending workouts and for posting
 * ratings. Reads return ApiRequest wrappers around typed bodies, while delete and rating posts
 * return ApiCompletion. The two end calls are suspend functions on the same path: one ignores the
 * reply body, and the other returns the full Response.
 */
package o

import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.EndWorkoutResponse
import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Rating
import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutListAPIResponse
import o.ApiCall as ApiRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints for workouts and ratings.
 */
interface WorkoutService {

    /**
     * Uses the same path as getUserWorkoutFeed, but this variant parses the reply as
     * WorkoutListAPIResponse instead of a generic list.
     */
    @GET("api/user/{id}/workouts")
    fun getUserWorkouts(
        @retrofit2.http.Path("id") userId: String,
        @retrofit2.http.QueryMap
        queryMap: Map<String, String>
    ): ApiRequest<WorkoutListAPIResponse>

    @GET("api/workout/{id}")
    fun getWorkout(
        @retrofit2.http.Path("id") workoutId: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiRequest<Workout>

    @GET("api/ride/{id}/recent_following_workouts")
    fun getRecentFollowingWorkouts(
        @Path("id") rideId: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiRequest<ListAPIResponse<Workout>>

    /**
     * The client details string travels in a custom request header.
     */
    @DELETE("api/workout/{id}")
    fun deleteWorkout(
        @Path("id") workoutId: String,
        @Header("raltabex-client-details") clientDetails: String
    ): ApiCompletion

    @POST("api/workout/{id}/end")
    suspend fun endWorkout(@Path("id") id: String, @Body body: EndWorkoutPostBody)

    /**
     * Returning Response lets callers inspect non-2xx status codes instead of getting an
     * exception.
     */
    @POST("api/workout/{id}/end")
    suspend fun endWorkoutWithResponse(@Path("id") id: String, @Body body: EndWorkoutPostBody): Response<EndWorkoutResponse>

    @POST("api/rating")
    fun postRating(@Body rating: Rating): ApiCompletion

    @GET("api/user/{id}/workouts")
    fun getUserWorkoutFeed(
        @Path("id") userId: String,
        @QueryMap queryMap: Map<String, String>
    ): ApiRequest<ListAPIResponse<Workout>>
}
