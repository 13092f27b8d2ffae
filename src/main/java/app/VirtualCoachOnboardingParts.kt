package app

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import com.calmevan.virtualcoach.common.onboarding.api.dto.FitnessGoalOnboardSurvey
import com.calmevan.virtualcoach.onboarding.UiState
import com.calmevan.virtualcoach.onboarding.api.dto.FitnessGoalsOnboardSurveyResponse
import com.calmevan.virtualcoach.onboarding.api.dto.SavePreferencesResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import o.CoachService

/** The coach onboarding's view of the device's build, o.OsBuildProperties, under this package's name. */
typealias OsBuildProperties = o.OsBuildProperties

/** The coach's screens' analytics access (its tracker), under the name the onboarding imports. */
typealias VirtualCoachAnalyticsManager = o.VBPAnalyticsManager

/** The view model's coroutine scope, as a plain function. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = ViewModelScopes.scopeOf(viewModel)

/** Answers whether the asked runtime permission was granted. */
fun interface PermissionResultCallback {
    fun onResult(granted: Boolean)
}

/** Sent when the onboarding's plan video is left: how much of it was watched. */
class IntegrationVideoWatchedEvent : AnalyticsEvent() {
    override fun getName(): String = "Integration Video Watched"
}

/** Sent when the onboarding asks for the notification permission. */
class NotificationPermissionEvent : AnalyticsEvent() {
    override fun getName(): String = "Requested Notification Permission"
}

/** A page of the onboarding survey: its question and the options to choose from. */
data class SurveyStep(
    val slug: String,
    val title: String,
    val subtext: String,
    val options: List<SurveyOption>,
)

/** An option of a [SurveyStep]: a fitness goal, with the questions that follow it. */
data class SurveyOption(
    val slug: String,
    val title: String,
    val subtext: String,
    val isSelected: Boolean,
    val goal: FitnessGoalOnboardSurvey,
)

/** What the onboarding's screens call on their view model. */
interface VirtualCoachOnboardingCallbacks {
    fun onAnswerSelected(questionSlug: String, optionIndex: Int, optionSlug: String, exclusiveOption: Boolean)
    fun onContinue()
    fun onQuestionAnswered(questionSlug: String, optionSlug: String)
    fun selectOption(optionSlug: String)
    fun onBack()
    fun onExit()
    fun onVideoStarted(videoId: String)
    fun onVideoProgress(progress: Float)
    fun loadSurvey()
    fun requestNotificationPermission(onResultBack: PermissionResultCallback)
}

/** The onboarding survey and the saving of its answers, through the coach's plan service. */
class VirtualCoachOnboardingRepository @Inject constructor(private val api: CoachService) {
    suspend fun getSurvey(): ApiResult<FitnessGoalsOnboardSurveyResponse> = safeApiCall { api.getOnboardingSurvey() }

    suspend fun savePreferences(answers: Map<String, Any?>): ApiResult<SavePreferencesResponse> =
        safeApiCall { api.saveOnboardingPreferences(answers) }
}

/** Maps the loaded survey to the onboarding's first page: the fitness goals in their order. */
class OnboardingUiMapper @Inject constructor() {
    fun map(result: ApiResult<FitnessGoalsOnboardSurveyResponse>): UiState = when (result) {
        is ApiResult.Success -> {
            val survey = result.value
            UiState.Page(
                index = 0,
                content = StepContent.Loaded(
                    SurveyStep(
                        slug = survey.slug,
                        title = survey.title,
                        subtext = survey.subtext,
                        options = survey.fitnessGoals.sortedBy { it.order }.map {
                            SurveyOption(it.slug, it.title, it.subtext, it.isSelected, it)
                        },
                    )
                ),
            )
        }
        is ApiResult.Failure -> UiState.Page(index = 0, content = StepContent.Failed(result.error))
    }
}

/** A page's content: loading, its loaded step, or the error its load ended with. */
sealed interface StepContent {
    data object Loading : StepContent
    data class Loaded(val step: SurveyStep) : StepContent
    data class Failed(val error: Throwable) : StepContent
}

/** The loaded step, or null while loading or after a failed load. */
fun StepContent.dataOrNull(): Any? = (this as? StepContent.Loaded)?.step

/** Times the saving of the onboarding's answers and logs how it ended. */
class SavePreferencesDiagnosticsHelper @Inject constructor() {
    val timedEvents = TimedEvents()

    fun logSuccess(name: String, timerKey: String) {
        Log.i(TAG, "$name succeeded after ${timedEvents.elapsed(timerKey)} ms")
    }

    fun logFailure(name: String, timerKey: String, error: Throwable) {
        Log.w(TAG, "$name failed after ${timedEvents.elapsed(timerKey)} ms", error)
    }

    /** Start times by timer key, in elapsed realtime. */
    class TimedEvents {
        val startTimes: MutableMap<String, Long> = HashMap()

        fun elapsed(key: String): Long? = startTimes.remove(key)?.let { SystemClock.elapsedRealtime() - it }
    }

    private companion object {
        const val TAG = "SavePreferences"
    }
}
