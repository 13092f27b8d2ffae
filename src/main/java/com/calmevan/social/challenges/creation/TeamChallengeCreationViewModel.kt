/*
 * Drives the team challenge creation flow by mirroring the current step of a shared
 * ChallengeCreationStateStore into a CreationUiState StateFlow that the screen observes.
 * initialize needs the Parameter to be available. When a preset is supplied, it fills the store's
 * date range, type, details and goal from that preset and jumps straight to the review step, then
 * keeps the UI state in step with the store. navigateBack, updateName and reapplyState write the
 * store or the UI state directly. The action objects are built with a reference to this view
 * model.
 */
package com.calmevan.social.challenges.creation

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import shared.BackAction
import common.BaseViewModel
import shared.ChallengeCreationRepository
import shared.ChallengeCreationStateStore
import shared.ChallengeDateRangeProvider
import shared.ChallengeDetailHelper
import shared.ChallengeNameValidator
import shared.ChallengeUpdateTriggerSource
import shared.CloseAction
import shared.ConfirmationStep
import common.CoroutineDispatchers
import shared.CreationStep
import shared.CreationUiState
import shared.DateRangeUpdate
import shared.DigitalToggleRepository
import shared.DigitalToggles
import shared.DismissAction
import shared.DurationStep
import shared.EditGoalAction
import shared.FloatUpdate
import shared.GoalStep
import shared.HostNavigation
import common.Initializable
import shared.NameChangeAction
import shared.NameEntry
import shared.NextAction
import shared.OfficialTeamStateProvider
import shared.PresetUpdate
import shared.ReviewStep
import shared.SocialDiagnosticsReporter
import support.StringDecoder
import shared.StringFlagUpdate
import shared.SubmitAction
import shared.SystemResources
import shared.TargetSettings
import shared.TeamChallengeAnalytics
import shared.TeamChallengeNavigator
import shared.ToastCreator
import shared.TypeStep
import shared.ViewModelScope

class TeamChallengeCreationViewModel(
    val navigator: TeamChallengeNavigator,
    val challengeCreationStateStore: ChallengeCreationStateStore,
    val dispatchers: CoroutineDispatchers,
    val toastCreator: ToastCreator,
    val challengeDetailHelper: ChallengeDetailHelper,
    val challengeCreationRepository: ChallengeCreationRepository,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val systemResources: SystemResources,
    val teamChallengeAnalytics: TeamChallengeAnalytics,
    val challengeDateRangeProvider: ChallengeDateRangeProvider,
    val challengeUpdateTriggerSource: ChallengeUpdateTriggerSource,
    val challengeNameValidator: ChallengeNameValidator,
    val digitalToggleRepository: DigitalToggleRepository,
    officialTeamStateProvider: OfficialTeamStateProvider
) : BaseViewModel<TeamChallengeCreationViewModel.Parameter>(), Initializable {

    init {
        StringDecoder.prepare(-7215874564015607672L)
    }

    /**
     * Seeded from the store's step at construction time, with progress 0 and the exit confirmation
     * hidden; setStep replaces only currentStep, so progress and the confirmation flag keep their
     * values.
     */
    val uiMutableState = MutableStateFlow(
        CreationUiState(
            progress = 0f,
            currentStep = challengeCreationStateStore.currentStep.value,
            showExitConfirmation = false
        )
    )

    /**
     * Each action receives this view model while it is still being constructed; properties
     * declared further down, such as isOfficialDigital and uiState, are not yet assigned, so an
     * action's constructor must not read them.
     */
    val closeAction = CloseAction(this)
    val backAction = BackAction(this)
    val nextAction = NextAction(this)
    val nameChangeAction = NameChangeAction(this)
    val submitAction = SubmitAction(this)
    val editGoalAction = EditGoalAction(this)

    /**
     * Computed once at construction and true only when the toggle is enabled and the team is
     * official; navigateBack uses it to decide whether leaving the review step returns to the
     * details step.
     */
    val isOfficialDigital = digitalToggleRepository.isEnabled(DigitalToggles.officialTeamChallenges)
        && officialTeamStateProvider.isOfficialTeam()

    val dismissAction = DismissAction(this)
    val uiState: StateFlow<CreationUiState> = uiMutableState.asStateFlow()

    /**
     * Opens the challenge on the navigator's main dispatcher, then closes the host after
     * withContext returns, back on the caller's context.
     */
    internal suspend fun openCreatedChallenge(challengeId: String) {
        val navigator = navigator
        withContext(navigator.dispatchers.main()) {
            navigator.openChallenge(challengeId)
        }
        HostNavigation.close(navigator.host)
    }

    /**
     * Validates the entered name and stores it on the name step.
     */
    internal fun updateName(name: String) {
        val store = challengeCreationStateStore
        // A name counts as valid only when it is non-empty and the whole string matches the
        // validator's regex; the update receives the inverse of that result.
        val isValid = name.length > 0 && challengeNameValidator.nameRegex.matches(name)
        val updateAction = StringFlagUpdate(name, !isValid, 10)
        store.nameStep = updateAction.invoke(store.nameStep) as NameEntry.Step
        val mutableStep = store.mutableCurrentStep
        // The current step is replaced only while the name step is the one shown, so typing never
        // moves the user to another step; setStep still pushes the name step into the UI state
        // either way.
        if (mutableStep.value is NameEntry.Step) {
            mutableStep.value = store.nameStep
        }
        setStep(store.nameStep)
    }

    /**
     * Returns to the previous creation step, or closes the flow when it was started
     * from a preset or there is no previous step.
     */
    fun navigateBack() {
        // A preset means the flow began on the review step, so after any step change below the
        // navigator is closed as well.
        val preset = requireParameter().preset
        var handled = true
        val hasPreset = preset != null
        val isOnReview = uiState.value.currentStep is ReviewStep
        val store = challengeCreationStateStore
        // Outside the official path, the review step always returns to the details step and counts
        // as handled.
        if (isOnReview && !isOfficialDigital) {
            store.mutableCurrentStep.value = store.detailsStep
        } else {
            val mutableStep = store.mutableCurrentStep
            // The when is used as an expression and has no else branch, so every CreationStep
            // subtype must be listed; adding a step type requires a branch here.
            handled = when (store.currentStep.value) {
                is ReviewStep -> {
                    store.refreshSteps()
                    mutableStep.value = store.nameStep
                    true
                }
                is TypeStep -> {
                    mutableStep.value = store.typeStep
                    true
                }
                is GoalStep -> {
                    mutableStep.value = store.goalStep
                    true
                }
                is DurationStep -> {
                    mutableStep.value = store.durationStep
                    true
                }
                is TargetSettings.Step -> {
                    // For a target-goal challenge the store restores its own target goal step; any
                    // other type goes back to the goal step.
                    if (store.typeStep.challengeType == ChallengeType.TargetGoal) {
                        store.restoreTargetGoalStep()
                    } else {
                        mutableStep.value = store.goalStep
                    }
                    true
                }
                is NameEntry.Step -> {
                    mutableStep.value = store.detailsStep
                    true
                }
                is ConfirmationStep -> false
            }
        }
        // The navigator is closed when a preset was given or the step was not handled; for
        // example, the name step without a preset only moves to the details step.
        if (!hasPreset && handled) {
            return
        }
        ViewModelScope.of(this).launch {
            navigator.close()
        }
    }

    /**
     * Loads initial data to back challenge creation screens.
     */
    override fun initialize() {
        val preset = requireParameter().preset
        val store = challengeCreationStateStore
        if (preset != null) {
            val goalInputs = store.goalInputs
            // The end date is inclusive: an offset of 1 and a duration of 7 start tomorrow and end
            // six days after the start, covering seven days.
            val startDate = LocalDate.now().plusDays(preset.startDateOffsetInDays)
            val endDate = startDate.plusDays(preset.challengeDurationInDays - 1)
            store.updateDateRange(DateRangeUpdate(startDate, endDate, 22))
            store.updateTypeStep(PresetUpdate(preset, 0))
            store.updateDetailsStep(PresetUpdate(preset, 1))
            val presetGoal = preset.metricValue
            // A preset without a metric value leaves the goal inputs untouched and keeps only its
            // dates, type and details.
            if (presetGoal != null) {
                val value: Float = presetGoal.toFloat()
                when (preset.challengeMetricType) {
                    ChallengeMetricType.Distance -> {
                        store.updateCaloriesGoal(FloatUpdate(value, 6))
                    }
                    ChallengeMetricType.ActiveDays -> {
                        val updateAction = FloatUpdate(value, 3)
                        goalInputs.consistentClasses =
                            updateAction.invoke(goalInputs.consistentClasses) as GoalStep.ConsistentClasses.State
                        store.updateGoal(goalInputs.consistentClasses)
                    }
                    ChallengeMetricType.Time -> {
                        store.updateTimeframeGoal(FloatUpdate(value, 4))
                    }
                    ChallengeMetricType.WorkoutCount -> {
                        val updateAction = FloatUpdate(value, 5)
                        goalInputs.totalClasses =
                            updateAction.invoke(goalInputs.totalClasses) as GoalStep.TotalClasses.State
                        store.updateGoal(goalInputs.totalClasses)
                    }
                }
            }
            // Steps are refreshed before the review is built, so the review reflects the preset
            // values written above.
            store.refreshSteps()
            store.mutableCurrentStep.value = ReviewStep(store.buildReview())
        }
        // The goal screen style is chosen on every initialize call, with or without a preset.
        val type = if (digitalToggleRepository.isEnabled(DigitalToggles.directGoalInput)) {
            GoalStep.Entry.ScreenType.DirectInput
        } else {
            GoalStep.Entry.ScreenType.Dropdown
        }
        val goalInputs = store.goalInputs
        goalInputs.entry = goalInputs.entry.copy(screenType = type)

        // Each call launches another collector in the view model scope, so initialize should run
        // once; each store step is mapped on the default dispatcher and written into the UI state.
        store.currentStep
            .onEach { step -> setStep(step) }
            .flowOn(dispatchers.default())
            .launchIn(ViewModelScope.of(this))
    }

    fun reapplyState() {
        // requireNotNull throws IllegalArgumentException when no goal step has been saved, so this
        // must only be called after the store has saved one.
        setStep(requireNotNull(challengeCreationStateStore.savedGoalStep))
    }

    /**
     * update applies the copy atomically, so concurrent calls from the collector and the UI thread
     * cannot lose each other's writes.
     */
    fun setStep(step: CreationStep) = uiMutableState.update {
        it.copy(currentStep = step)
    }

    private companion object {
        init {
            StringDecoder.prepare(-7215874564015607672L)
        }
    }

    @Parcelize
    data class Parameter(
        val teamId: String,
        val preset: ChallengePreset?
    ) : ViewModelParameter {

        init {
            StringDecoder.prepare(1461571014392321945L)
        }

        private companion object {
            init {
                StringDecoder.prepare(1461571014392321945L)
            }
        }
    }
}
