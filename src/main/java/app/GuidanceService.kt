/*
 * Declares Retrofit suspend endpoints for guidance data: the week plan, a week refresh, one day's
 * class refresh and an onboarding survey chosen by slug.
 */
package app

import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.guidance.dto.WeeklyPlanDayRefreshResponse
import com.calmevan.guidance.dto.WeeklyPlanResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GuidanceService {
    @GET("guidance/{day}/classes/refresh")
    suspend fun getDayRefresh(@Path("day") day: String?): WeeklyPlanDayRefreshResponse

    @GET("guidance/week")
    suspend fun getWeek(): WeeklyPlanResponse

    @GET("guidance/week/classes/refresh")
    suspend fun refreshWeek(): WeeklyPlanResponse

    /**
     * Only this call may return null, and Retrofit leaves the slug parameter out of the URL when
     * it is null.
     */
    @GET("guidance/onboarding")
    suspend fun getOnboarding(@Query(value = "survey_slug") surveySlug: String?): SurveyResponse?
}
