package o

import com.raltabex.dto.WorkoutListAPIResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's workout list for the Health Connect sync (HealthConnectSyncManager): the workouts
 * that came after the last one synced, newest first. The Response wrapper lets the caller read
 * an HTTP error as a result instead of an exception (see toApiResult).
 */
interface WorkoutListService {
    @GET("api/user/{id}/workouts")
    fun getWorkoutsAfter(
        @Path("id") userId: String,
        @Query("after") workoutId: String,
    ): ApiCall<Response<WorkoutListAPIResponse>>
}
