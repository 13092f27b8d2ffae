/*
 * Declares Retrofit endpoints for user workout lists, single workouts, deletion, ratings, ending a
 * workout, and recent following workouts of a ride. Most methods return ApiCall or ApiAction
 * wrappers, but endWorkout is a suspend function that returns a raw Retrofit Response.
 */
package app

import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.EndWorkoutResponse
import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Rating
import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutListAPIResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

public interface WorkoutApi {

    /**
     * Uses the same path as getUserWorkoutList, but with a different response type and nullable
     * query values.
     */
    @GET("api/user/{id}/workouts")
    public fun getUserWorkouts(@Path("id") id: String, @QueryMap params: Map<String, String?>): ApiCall<WorkoutListAPIResponse>

    @GET("api/user/{id}/workouts")
    public fun getUserWorkoutList(@Path("id") id: String, @QueryMap params: Map<String, String>): ApiCall<ListAPIResponse<Workout>>

    /**
     * The id fills the path, and the client details are sent as a request header.
     */
    @DELETE("api/workout/{id}")
    public fun deleteWorkout(@Path("id") id: String?, @Header("raltabex-client-details") clientDetails: String): ApiAction

    @GET("api/workout/{id}")
    public fun getWorkout(@Path("id") id: String?, @QueryMap params: Map<String, String?>): ApiCall<Workout>

    @POST("api/rating")
    public fun postRating(@Body request: Rating): ApiAction

    /**
     * Suspends until the server answers; callers read the status and body from the returned
     * Response.
     */
    @POST("api/workout/{id}/end")
    public suspend fun endWorkout(@Path("id") id: String, @Body postBody: EndWorkoutPostBody, @Header("raltabex-client-details") clientDetails: String): Response<EndWorkoutResponse>

    /**
     * The ride id fills the path, and the query map adds any extra parameters.
     */
    @GET("api/ride/{id}/recent_following_workouts")
    public fun getRecentFollowingWorkouts(@Path("id") id: String, @QueryMap params: Map<String, String?>): ApiCall<ListAPIResponse<Workout>>
}
