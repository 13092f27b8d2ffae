package o

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The body is a raw RequestBody, so callers set its content type.
 */
interface WorkoutDiagnosticsApi {

    /**
     * Upload collected workout diagnostics data to the given workout.
     */
    @PUT("workout/{workout_id}/diagnostics")
    suspend fun putDiagnostics(
        @Path("workout_id") workoutId: String,
        @Body body: RequestBody
    )
}
