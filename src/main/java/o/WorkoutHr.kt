/*
 * Declares Retrofit endpoints for preferences: POST sends a map body and returns a
 * ContentPreferencesResponse, and GET lists activity type options with tiers; both suspend.
 */
package o

import com.raltabex.dto.ContentPreferencesResponse
import com.raltabex.protecteddto.membership.onboarding.ActivityTypeOptionWithTier
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WorkoutHr {
    @POST("/preferences")
    suspend fun postPreferences(@Body body: Map<String, Any>): ContentPreferencesResponse

    @GET("/preferences/userActivityTypes")
    suspend fun getUserActivityTypes(): List<ActivityTypeOptionWithTier>
}
