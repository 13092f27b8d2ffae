package app

import com.calmevan.guidance.dto.SurveyResponse
import javax.inject.Inject

/**
 * The member's survey as the guidance service answers it (the unified preferences read it): with
 * no survey slug, the service's own survey.
 */
class SurveyRepository @Inject constructor(private val service: GuidanceService) {

    /** The survey, or the failure of its request. */
    suspend fun loadSurvey(): Result<SurveyResponse?> = runCatching { service.getOnboarding(null) }
}
