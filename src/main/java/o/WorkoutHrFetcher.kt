package o

import com.raltabex.dto.ContentPreferencesResponse
import com.raltabex.dto.SurveyPreferencesPayload
import com.raltabex.protecteddto.membership.onboarding.UserActivityTypesWithTiers

public class WorkoutHrFetcher @hexToULong constructor(private val workoutHr: WorkoutHr) {

    public suspend fun fetchActivityTypes(): ApiResult<UserActivityTypesWithTiers> {
        val result = ApiCalls.safeApiCall {
            // The wrapping happens inside safeApiCall, so its result is what the caller gets.
            UserActivityTypesWithTiers(workoutHr.getActivityTypes())
        }
        return result
    }

    public suspend fun submitSurveyPreferences(payload: SurveyPreferencesPayload): ApiResult<ContentPreferencesResponse> {
        val result = ApiCalls.safeApiCall {
            // Only the payload's quiz response map is sent; its other fields are not posted.
            workoutHr.postQuizResponses(payload.quizResponseMap)
        }
        return result
    }
}
