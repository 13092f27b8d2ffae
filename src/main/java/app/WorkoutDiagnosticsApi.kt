/*
 * Declares a suspending PUT call that sends a raw request body as diagnostics for the workout
 * named in the path.
 */
package app

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface WorkoutDiagnosticsApi {
    @PUT("workout/{workout_id}/diagnostics")
    @Suppress("LongParameterList")
    suspend fun putDiagnostics(
        @Path("workout_id") workoutId: String,
        @Body requestBody: RequestBody
    )
}
