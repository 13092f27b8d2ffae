/*
 * Runs a survey-style onboarding flow: it loads the survey from the repository, maps it into a
 * UiState, and reduces that state as the user answers questions. On continue, it submits the
 * page's answers, switching the state to Submitting and then to the response or the error.
 * One-shot navigation actions go into a buffered Channel, and a coroutine started in init forwards
 * them into a SharedFlow. Progress, access and video-watch progress are kept as flows, and
 * analytics events are sent for notification permission requests and for videos watched.
 */
package com.calmevan.virtualcoach.onboarding

import android.os.Build
import android.os.SystemClock
import app.AnalyticsEvent
import app.ApiResult
import androidx.lifecycle.ViewModel as BaseViewModel
import app.DigitalToggleRepository
import app.DigitalToggles
import app.IntegrationVideoWatchedEvent
import app.LoadState
import app.NotificationPermissionEvent
import app.OnboardingUiMapper
import app.OsBuildProperties
import app.PermissionResultCallback
import app.SavePreferencesDiagnosticsHelper
import app.SurveyOption
import app.SurveyStep
import app.VirtualCoachAnalyticsManager
import app.VirtualCoachOnboardingCallbacks
import app.VirtualCoachOnboardingRepository
import app.dataOrNull
import app.putPropertyIfNotNull
import app.scopeOf
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.onboarding.api.dto.SavePreferencesResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

public class VirtualCoachOnboardingViewModel(
    private val repository: VirtualCoachOnboardingRepository,
    private val mapper: OnboardingUiMapper,
    private val analyticsManager: VirtualCoachAnalyticsManager,
    private val args: Args,
    private val osBuildProperties: OsBuildProperties,
    private val savePreferencesDiagnosticsHelper: SavePreferencesDiagnosticsHelper,
    private val digitalToggleRepository: DigitalToggleRepository,
) : BaseViewModel(), VirtualCoachOnboardingCallbacks {

    /**
     * Queues actions from sendAction and the step methods until the init loop emits them on
     * mutableEvents, which has no replay, so an action emitted while nothing collects sharedEvents
     * is dropped.
     */
    private val events = Channel<Action>(Channel.BUFFERED)

    private val mutableProgress = MutableStateFlow<SurveyProgress?>(null)
    /**
     * Turns the progress into a fraction of the total, paired with the total step count; for
     * example, step 3 of 6 gives 0.5f to 6, and a null progress gives 0f to 1.
     */
    public val progress: StateFlow<Pair<Float, Int>> = mutableProgress
        .map { progress ->
            if (progress == null) {
                0f to 1
            } else {
                progress.currentStep.toFloat() / progress.totalSurveySteps.toFloat() to progress.totalSurveySteps
            }
        }
        .stateIn(
            scope = scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = 0f to 1,
        )

    private val mutableEvents = MutableSharedFlow<Action>()
    public val sharedEvents: SharedFlow<Action> = mutableEvents.asSharedFlow()

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Page(INDEX))
    public val uiState: StateFlow<UiState> = mutableUiState
        .filterNotNull()
        .stateIn(
            scope = scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = UiState.Page(INDEX),
        )

    private val mutableAccessState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Access is granted when the flag is set or the onboarding toggle is on; the toggle is read
     * again each time the flag emits, and the Eagerly mapping replaces the initial true as soon as
     * it runs.
     */
    public val accessState: StateFlow<Boolean> = mutableAccessState
        .map { value -> value || isFeatureEnabled() }
        .stateIn(
            scope = scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = true,
        )

    public val hasNotificationPermission: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public var analyticsTitle: String? = null
    private val mutableWatchProgress = MutableStateFlow<Float>(0f)

    /**
     * loadSurvey is started first, then the forwarder, and only then is progress given its
     * defaults: step 0 of 6, hidden.
     */
    init {
        loadSurvey()
        // Forwards queued actions to the shared event stream.
        scopeOf(this).launch {
            for (action in events) {
                mutableEvents.emit(action)
            }
        }
        mutableProgress.value = SurveyProgress()
    }

    override fun onAnswerSelected(
        questionSlug: String,
        optionIndex: Int,
        optionSlug: String,
        exclusiveOption: Boolean,
    ) {
        // An exclusive answer first clears the question's other selections and then checks this
        // option; these are two separate updates, so a collector can see the state between them.
        if (exclusiveOption) {
            mutableUiState.update {
                UiStateReducer.reducePage(it) { page -> page.selectOnlyOption(questionSlug, optionSlug) }
            }
        }
        mutableUiState.update {
            UiStateReducer.reducePage(it) { page -> page.checkOption(questionSlug, optionSlug, optionIndex) }
        }
    }

    override fun onContinue() {
        // The answers are taken from the state at the moment of the call, and the submission runs
        // in its own coroutine.
        UiStateReducer.runOnPage(mutableUiState.value) { page ->
            scopeOf(this).launch { submitPreferences(page.answers) }
        }
    }

    override fun onQuestionAnswered(questionSlug: String, optionSlug: String) {
        mutableUiState.update {
            UiStateReducer.reducePage(it) { page -> page.answerQuestion(questionSlug, optionSlug) }
        }
    }

    override fun selectOption(optionSlug: String) {
        mutableUiState.update {
            UiStateReducer.reducePage(it) { page -> page.selectOption(optionSlug) }
        }
    }

    override fun onBack() {
        sendAction(Action.Back)
    }

    override fun onExit() {
        trackVideoWatched()
    }

    override fun onVideoStarted(videoId: String) {
        sendAction(Action.Close)
        // The video id becomes the title reported later by trackVideoWatched; the page itself is
        // ignored.
        UiStateReducer.runOnPage(mutableUiState.value) { _ -> analyticsTitle = videoId }
    }

    /**
     * Watch progress only grows and is capped at 1; for example, after 0.4, a report of 0.3 is
     * ignored and 1.2 is stored as 1.
     */
    override fun onVideoProgress(progress: Float) {
        val currentProgress = mutableWatchProgress.value
        if (currentProgress < progress) {
            mutableWatchProgress.value = progress.coerceAtMost(1f)
        }
    }

    override fun loadSurvey() {
        scopeOf(this).launch {
            // The mapped survey replaces the whole UiState, discarding any answers already in it.
            mutableUiState.value = mapper.map(repository.getSurvey())
        }
    }

    override fun requestNotificationPermission(onResultBack: PermissionResultCallback) {
        val source = NavigationSource.VirtualCoachPlansOnboarding
        // The event is tracked before the platform check, so it is sent on every API level.
        val event: AnalyticsEvent = NotificationPermissionEvent()
        event.putProperty("Source", source.analyticsName())
        analyticsManager.tracker.trackEvent(event)

        // From API 33 (TIRAMISU), the runtime permission request carries the callback to the UI;
        // older versions are sent to the app settings instead.
        sendAction(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Action.RequestNotificationPermission(onResultBack)
            } else {
                Action.GoToAppSettings
            },
        )
    }

    public fun isFeatureEnabled(): Boolean = digitalToggleRepository.isEnabled(DigitalToggles.onboardingFeature)

    private fun trackVideoWatched() {
        val movementName = analyticsTitle
        // The watch fraction becomes a whole percentage; for example, 0.756 gives 76.
        val percentWatched = (mutableWatchProgress.value * 100).roundToInt()
        val argsValue = args
        val source = argsValue.source
        val sourceDetail = argsValue.sourceDetail
        val tracker = analyticsManager.tracker
        val event: AnalyticsEvent = IntegrationVideoWatchedEvent()
        // Title and Source Detail go through putPropertyIfNotNull, while Percent Watched and
        // Source are put directly.
        event.putPropertyIfNotNull("Title", movementName)
        event.putProperty("Percent Watched", percentWatched)
        event.putProperty("Source", source.analyticsName())
        event.putPropertyIfNotNull("Source Detail", sourceDetail)
        tracker.trackEvent(event)
    }

    private fun sendAction(action: Action) {
        // Each action is sent from its own coroutine, so the caller never suspends.
        scopeOf(this).launch { events.send(action) }
    }

    public fun launchFirstStep() {
        scopeOf(this).launch { events.send(Action.CloseAndPopManagePlan) }
    }

    /**
     * The step methods change progress only when it is non-null; an update on null leaves it null.
     */
    public fun launchSecondStep() {
        scopeOf(this).launch { mutableProgress.update { it?.copy(isProgressVisible = true) } }
    }

    public fun launchThirdStep() {
        scopeOf(this).launch { mutableProgress.update { it?.copy(isProgressVisible = false) } }
    }

    /**
     * Advancing has no upper bound here, so the step can pass totalSurveySteps.
     */
    public fun launchFourthStep() {
        scopeOf(this).launch { mutableProgress.update { it?.copy(currentStep = it.currentStep + 1) } }
    }

    public fun launchFifthStep() {
        scopeOf(this).launch {
            // Going back is floored at 0; for example, a step of 0 stays 0.
            mutableProgress.update { it?.copy(currentStep = (it.currentStep - 1).coerceAtLeast(0)) }
        }
    }

    private suspend fun submitPreferences(
        answers: Map<String, Any?>,
    ): ApiResult<SavePreferencesResponse> {
        // Start the diagnostics timer for the submission.
        savePreferencesDiagnosticsHelper.timedEvents.startTimes["SubmitOnboardingTimer"] = SystemClock.elapsedRealtime()
        // The state becomes Submitting while the request runs, so later reduceSubmitting calls
        // apply to this state.
        mutableUiState.value = UiState.Submitting(answers, LoadState.Loading, 1)

        val result = repository.savePreferences(answers)
        if (result is ApiResult.Success) {
            val data = result.value as SavePreferencesResponse
            // On success, the response's video analytics name replaces analyticsTitle, so a later
            // exit reports it.
            analyticsTitle = data.planView.videoAnalyticsName
            mutableUiState.update { state ->
                UiStateReducer.reduceSubmitting(state) { submitting -> submitting.withResponse(data) }
            }
            savePreferencesDiagnosticsHelper.logSuccess("SubmitOnboarding", "SubmitOnboardingTimer")
        }

        if (result is ApiResult.Failure) {
            val error = result.error
            mutableUiState.update { state ->
                UiStateReducer.reduceSubmitting(state) { submitting -> submitting.withError(error) }
            }
            savePreferencesDiagnosticsHelper.logFailure("SubmitOnboarding", "SubmitOnboardingTimer", error)
        }
        return result
    }

    /**
     * These are one-shot commands for the UI, delivered through sharedEvents.
     */
    public sealed interface Action {
        public data object Close : Action
        public data object CloseAndPopManagePlan : Action
        public data object Back : Action
        public data object GoToAppSettings : Action

        public data class RequestNotificationPermission(
            public val onResultBack: PermissionResultCallback,
        ) : Action

        public data class GoToOnboardingScreen(
            public val screen: OnboardingScreens.Screen,
        ) : Action
    }

    /**
     * These are navigation parameters, parcelable so they can be passed to the ViewModel; source
     * and sourceDetail feed the video-watched event.
     */
    @Parcelize
    public data class Args(
        public val source: NavigationSource,
        public val sourceDetail: String?,
    ) : ViewModelParameter

    /**
     * The defaults give a hidden bar at step 0 of 6.
     */
    public data class SurveyProgress(
        val currentStep: Int = 0,
        val totalSurveySteps: Int = 6,
        val isProgressVisible: Boolean = false,
    )

    public companion object {
        private const val INDEX = 0

        @JvmStatic
        public fun findSelectedOption(page: UiState.Page): SurveyOption? {
            // Returns null when the page content has no data or no options; otherwise it returns
            // the first option marked as selected.
            val step = page.content.dataOrNull() as SurveyStep?
            val options = step?.options ?: return null
            return options.firstOrNull { it.isSelected }
        }
    }
}
