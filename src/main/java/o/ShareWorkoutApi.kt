/*
 * Retrofit suspend call that posts a share request, placing the workout id in the path.
 */
package o

import com.raltabex.workouts.core.dto.WorkoutShareResponse

import retrofit2.http.POST
import retrofit2.http.Path

interface ShareWorkoutApi {
    @POST("api/share/workout/{workoutId}")
    suspend fun shareWorkout(@Path("workoutId") workoutId: String): WorkoutShareResponse
}
