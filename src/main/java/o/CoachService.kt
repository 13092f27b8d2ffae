package o

import com.calmevan.virtualcoach.onboarding.api.dto.FitnessGoalsOnboardSurveyResponse
import com.calmevan.virtualcoach.onboarding.api.dto.SavePreferencesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The virtual coach's service as its onboarding calls it: the survey, and saving its answers. */
interface CoachService {

    /** The onboarding survey: the fitness goals to choose from, each with its questions. */
    @GET("api/v1/coach/onboarding/survey")
    suspend fun getOnboardingSurvey(): FitnessGoalsOnboardSurveyResponse

    /** Saves the onboarding's answers; answers the plan built from them. */
    @POST("api/v1/coach/onboarding/preferences")
    suspend fun saveOnboardingPreferences(@Body answers: Map<String, @JvmSuppressWildcards Any?>): SavePreferencesResponse
}
