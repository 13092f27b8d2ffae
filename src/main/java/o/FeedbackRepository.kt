package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.common.plans.api.dto.FeedbackRequestBody
import common.ModerationResult
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** The member's feedback on the virtual coach's plan, sent to the coach's plan service. */
class FeedbackRepository @Inject constructor(private val coachPlanApi: CoachPlanApi) {

    /** Sends the answer [text] to [question], given on the page named by [source] about the rides [recRideIds]. */
    suspend fun submitFeedback(
        source: NavigationSource?,
        question: String,
        text: String,
        recRideIds: String?,
    ): ModerationResult<Unit> =
        try {
            coachPlanApi.submitFeedback(
                FeedbackRequestBody(
                    source = source.toFeedbackSource(),
                    surveyName = FeedbackRequestBody.SurveyName.PLAN_FEEDBACK,
                    submittedText = text,
                    questionTitle = question,
                    recommendedRideIds = recRideIds,
                )
            )
            ModerationResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ModerationResult.Failure(e)
        }

    private fun NavigationSource?.toFeedbackSource(): FeedbackRequestBody.Source = when (this) {
        NavigationSource.PersonalizedPlansWeeklyPlanPage -> FeedbackRequestBody.Source.WEEKLY_PLAN_PAGE
        NavigationSource.PersonalizedPlansWeeklyPlanSettings -> FeedbackRequestBody.Source.MANAGE_PLAN_PAGE
        else -> FeedbackRequestBody.Source.UNKNOWN
    }
}
