/*
 * Runs two WorkoutHr calls inside safeApiCall, so each method returns an ApiResult rather than the
 * raw response. Activity types come back wrapped in UserActivityTypesWithTiers. Survey preferences
 * are posted from the payload's quizResponseMap.
 */
package o

import com.raltabex.dto.ContentPreferencesResponse
import com.raltabex.dto.SurveyPreferencesPayload
import com.raltabex.protecteddto.membership.onboarding.UserActivityTypesWithTiers
import app.ApiResult
import app.safeApiCall
import javax.inject.Inject

public class WorkoutHrFetcher @Inject constructor(private val workoutHr: WorkoutHr) {

    public suspend fun fetchActivityTypes(): ApiResult<UserActivityTypesWithTiers> {
        val result = safeApiCall {
            // The wrapping happens inside the block, so it also runs under safeApiCall.
            UserActivityTypesWithTiers(workoutHr.getUserActivityTypes())
        }
        return result
    }

    public suspend fun submitSurveyPreferences(payload: SurveyPreferencesPayload): ApiResult<ContentPreferencesResponse> {
        val result = safeApiCall {
            // Only quizResponseMap is sent, and the rest of the payload is not used.
            workoutHr.postPreferences(payload.quizResponseMap)
        }
        return result
    }
}
