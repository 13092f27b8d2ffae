/*
 * Exposes guidance API requests as suspend functions, each passing its GuidanceApi call to
 * safeApiCall so callers get an ApiResult rather than the raw response.
 */
package guidance

import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.guidance.dto.WeeklyPlanDayRefreshResponse
import com.calmevan.guidance.dto.WeeklyPlanResponse
import javax.inject.Inject as Injected

class GuidanceRepository @Injected constructor(
    private val api: GuidanceApi,
) {
    suspend fun newAppUserOnboardingSurvey(): ApiResult<SurveyResponse> {
        // Both survey methods call getSurvey and differ only in the key string passed.
        return safeApiCall { api.getSurvey("new_app_user_onboarding") }
    }

    suspend fun personalizedPlansSurvey(): ApiResult<SurveyResponse> =
        safeApiCall { api.getSurvey("app_personalized_plans_survey") }

    /**
     * Calls api.fetchWeeklyPlan, whereas fetchWeeklyPlan below calls api.getWeeklyPlan, a
     * different API method.
     */
    suspend fun weeklyPlan(): ApiResult<WeeklyPlanResponse> = safeApiCall { api.fetchWeeklyPlan() }

    suspend fun fetchWeeklyPlan(): ApiResult<WeeklyPlanResponse> = safeApiCall { api.getWeeklyPlan() }

    suspend fun refreshWeeklyPlanDay(date: String): ApiResult<WeeklyPlanDayRefreshResponse> =
        safeApiCall { api.refreshWeeklyPlanDay(date) }

    companion object
}
