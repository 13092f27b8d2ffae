/*
 * Backs a screen where the user reviews and edits the preferences of a coaching plan, each
 * preference being a survey question with options. refresh loads the questions into a Success
 * state and keeps the service's current answers as a saved baseline. selectOption then toggles
 * options only in local state, and savePreference sends a question's answer when it differs from
 * that baseline, updating the baseline on success. The screen reads state through the mapper's UI
 * conversion, and receives one-off navigation, modals and toasts through the effects flow. Editing
 * and saving do nothing until a refresh has produced Success.
 */
package com.calmevan.virtualcoach.plans.manageplan

import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.guidance.dto.SurveyOption
import com.calmevan.guidance.dto.SurveyOptionSelectionMode
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.R
import com.calmevan.virtualcoach.common.actions.ModalAction
import com.calmevan.virtualcoach.common.actions.ModalActionDestination
import com.calmevan.virtualcoach.common.actions.ModalActionIcon
import com.calmevan.virtualcoach.common.nav.args.ActionsModalArgs
import app.DigitalToggles
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import shared.AnalyticsManager
import shared.DigitalToggleRepository
import shared.ManagePlanEvents
import shared.Navigator
import shared.PreferencesRepository
import shared.SavePreferencesDiagnosticsHelper
import shared.SystemResources
import shared.isOptionSelected
import shared.selectionMode

/**
 * Implements ManagePlanEvents through its override members savePreference, onMenuClicked,
 * onBackClicked and selectOption; refresh, onMenuOptionSelected, onPlanEnded and
 * onCurrentTooltipChanged are called directly.
 */
class VirtualCoachManagePlanViewModel(
    val navigator: Navigator,
    val preferencesRepository: PreferencesRepository,
    val analyticsManager: AnalyticsManager,
    private val planPreferenceMapper: PlanPreferenceMapper,
    private val systemResources: SystemResources,
    private val savePreferencesDiagnosticsHelper: SavePreferencesDiagnosticsHelper,
    private val digitalToggleRepository: DigitalToggleRepository,
    val args: VirtualCoachManagePlanArgs
) : ViewModel(), ManagePlanEvents {

    /**
     * A null navigationSource makes the menu modal fall back to NavigationSource.VirtualCoach, and
     * preferencesSlug is only handed to the mapper for the title and sub text.
     */
    @Parcelize
    data class VirtualCoachManagePlanArgs(
        val navigationSource: NavigationSource?,
        val preferencesSlug: String?
    ) : ViewModelParameter

    /**
     * Success holds both the editable questions and the last saved answers, so the edited
     * selection and the baseline can differ until a save succeeds.
     */
    sealed interface State {
        data object Loading : State

        data class Success(
            val title: String,
            val subText: String?,
            val fitnessGoal: String,
            val preferences: List<PreferenceInternalState>,
            val isWorkoutCompleteForTheWeek: Boolean,
            val savedSurveyAnswers: Map<String, List<String>>,
            val emphasizedPreferences: List<String>,
            val recentUpdates: RecentUpdates?,
            val selectedVariants: Map<String, String>,
            val shouldShowWeeklyScheduleTooltip: Boolean,
        ) : State {
            /**
             * isSaveInProgress is set before a save starts and cleared once it ends, whatever the
             * outcome.
             */
            data class PreferenceInternalState(
                val surveyQuestion: SurveyQuestion,
                val isSaveInProgress: Boolean
            )

            data class RecentUpdates(
                val isActiveDayRecentlyUpdated: Boolean,
                val isDurationRecentlyUpdated: Boolean,
                val isActivityTypesRecentlyUpdated: Boolean,
                val isRecoveryActivityTypesRecentlyUpdated: Boolean,
                val isDaysOfWeekRecentlyUpdated: Boolean,
                val isOtherActivityTypesRecentlyUpdated: Boolean
            )
        }

        data class Error(val error: Throwable) : State
    }

    /**
     * One-off events, emitted on a shared flow without replay or buffer, so one sent while nothing
     * collects is lost rather than delivered later.
     */
    sealed interface Effect {
        data class ShowActionsModal(val args: ActionsModalArgs) : Effect
        data object SetupNewPlan : Effect
        data object ShowPlansUpdatedToast : Effect
        data object ShowConfirmOptOutModal : Effect
        data object ShowConfirmChangeGoalModal : Effect
        data object GoBackToHome : Effect
        data object Back : Effect
        data object ShowSavePreferenceErrorToast : Effect
        data object ShowChangeSavedToast : Effect
    }

    /**
     * Parcelable so that a chosen option can be carried back as the actions modal's fragment
     * result.
     */
    interface MenuOption : Parcelable {
        @Parcelize
        data object SetupNewPlan : MenuOption

        @Parcelize
        data object PlanOptOut : MenuOption
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)

    /**
     * Each internal State is converted by the mapper; sharing starts eagerly, so the value stays
     * current before the screen collects, starting from the UI Loading state.
     */
    val state: StateFlow<VirtualCoachManagePlanUiState> = mutableState
        .map { planPreferenceMapper.toUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, VirtualCoachManagePlanUiState.Loading)

    /**
     * Exposes the internal State flow itself, without the mapper's conversion.
     */
    val stateFlow = mutableState

    private val mutableEffects = MutableSharedFlow<Effect>()
    val effects: SharedFlow<Effect> = mutableEffects.asSharedFlow()

    private var isFirstLoad = true

    private val mutableCurrentTooltipItem = MutableStateFlow<String?>(null)

    /** The id of the tooltip that the page shows now, or null. */
    val currentTooltipItem: StateFlow<String?> = mutableCurrentTooltipItem

    /**
     * Setting the same id again emits nothing, since a StateFlow skips values equal to its current
     * one.
     */
    fun onCurrentTooltipChanged(tooltipId: String) {
        mutableCurrentTooltipItem.value = tooltipId
    }

    /**
     * Saves a question's answer when it differs from the saved one: the question shows its save
     * in progress, and the saved answer becomes the new baseline once the service accepts it.
     */
    override fun savePreference(questionSlug: String) {
        // While Loading or Error there are no questions, so the call does nothing.
        val state = mutableState.value as? State.Success ?: return
        // Reads the question from the edited state, so the answer sent is what selectOption has
        // built up, not what the service returned.
        val question = state.preferences.firstOrNull { it.surveyQuestion.slug == questionSlug }?.surveyQuestion ?: return
        val answer = selectedValue(question)
        // Example: saved [a, b] and options a and b still selected give equal strings and no call;
        // clearing every option gives a null answer, which also returns here.
        if (!hasChangedAnswer(state, questionSlug, answer)) return
        val selectedOptionSlugs = toStringList(answer).orEmpty()
        // Set synchronously, before the coroutine starts, so the question shows saving at once.
        setPreferenceSaving(questionSlug, true)
        viewModelScope.launch {
            // The key includes the question slug, so saves of different questions keep separate
            // start times; a second save of the same question replaces the first's start time.
            val timerKey = "SavePreference_$questionSlug"
            savePreferencesDiagnosticsHelper.timedEvents.startTimes[timerKey] = android.os.SystemClock.elapsedRealtime()
            preferencesRepository.savePreference(questionSlug, selectedOptionSlugs)
                .onSuccess {
                    savePreferencesDiagnosticsHelper.logSuccess("SavePreference", timerKey)
                    mutableState.update {
                        // update applies the change to whatever state is current, keeping edits
                        // made while the call ran; if a refresh replaced Success meanwhile,
                        // nothing changes.
                        if (it is State.Success) it.copy(savedSurveyAnswers = it.savedSurveyAnswers + (questionSlug to selectedOptionSlugs)) else it
                    }
                    mutableEffects.emit(Effect.ShowChangeSavedToast)
                }
                .onFailure {
                    savePreferencesDiagnosticsHelper.logFailure("SavePreference", timerKey, it)
                    // The baseline stays as it was, so saving the same answer again makes another
                    // call.
                    mutableEffects.emit(Effect.ShowSavePreferenceErrorToast)
                }
            // Runs after either branch, so the in-progress flag clears whether the save worked or
            // failed.
            setPreferenceSaving(questionSlug, false)
        }
    }

    /** The plan's menu: set up a new plan, or end the plan; a chosen one comes back as a MenuOption. */
    override fun onMenuClicked() {
        val actions = listOf(
            ModalAction(ModalActionIcon.None, systemResources.getString(R.string.virtual_coach_manage_plan_new_plan),
                ModalActionDestination.FragmentResult(MenuOption.SetupNewPlan)),
            ModalAction(ModalActionIcon.None, systemResources.getString(R.string.virtual_coach_opt_out_end_plan),
                ModalActionDestination.FragmentResult(MenuOption.PlanOptOut)),
        )
        val source = args.navigationSource ?: NavigationSource.VirtualCoach
        // emit suspends, so it runs in the view model's scope; the modal offers the new-plan and
        // end-plan actions in that order.
        viewModelScope.launch { mutableEffects.emit(Effect.ShowActionsModal(ActionsModalArgs(actions, source))) }
    }

    fun onMenuOptionSelected(option: MenuOption) {
        // Any option other than SetupNewPlan, including any other MenuOption implementation, leads
        // to the opt-out confirmation.
        val effect = if (option == MenuOption.SetupNewPlan) Effect.SetupNewPlan else Effect.ShowConfirmOptOutModal
        viewModelScope.launch { mutableEffects.emit(effect) }
    }

    /** The plan ended (the opt-out confirmation's answer): back to the coach's home. */
    fun onPlanEnded() {
        viewModelScope.launch { mutableEffects.emit(Effect.GoBackToHome) }
    }

    override fun onBackClicked() {
        viewModelScope.launch { mutableEffects.emit(Effect.Back) }
    }

    fun refresh() {
        viewModelScope.launch {
            // Going through Loading means a reload also drops unsaved edits and in-progress flags,
            // since the new Success is built only from the service's answers.
            mutableState.value = State.Loading
            mutableState.value = try {
                val preferences = preferencesRepository.refreshPreferenceQuestions(args.navigationSource)
                // The baseline comes from the options the service marks selected; a question with
                // no answer gets no entry, so any selection on it later counts as changed. The
                // week flag, emphasis list, recent updates and tooltip flag always start at their
                // defaults here.
                State.Success(
                    title = planPreferenceMapper.getTitle(args.preferencesSlug),
                    subText = planPreferenceMapper.getSubText(
                        args.preferencesSlug,
                        digitalToggleRepository.isEnabled(DigitalToggles.onboardingFeature)
                    ),
                    fitnessGoal = planPreferenceMapper.getFitnessGoal(preferences, systemResources),
                    preferences = preferences.map { preference ->
                        State.Success.PreferenceInternalState(preference, isSaveInProgress = false)
                    },
                    isWorkoutCompleteForTheWeek = false,
                    savedSurveyAnswers = preferences
                        .mapNotNull { question ->
                            toStringList(selectedValue(question))?.let { question.slug to it }
                        }
                        .toMap(),
                    emphasizedPreferences = emptyList(),
                    recentUpdates = null,
                    selectedVariants = getSelectedVariants(preferences),
                    shouldShowWeeklyScheduleTooltip = false
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of showing an
                // Error state.
                throw e
            } catch (e: Exception) {
                // Any other failure of the load or of the mapper calls becomes the Error state.
                State.Error(e)
            }
        }
    }

    override fun selectOption(questionSlug: String, optionSlug: String) {
        // Changes only the local question; nothing reaches the service until savePreference is
        // called for the same slug.
        mutableState.update { state ->
            if (state is State.Success) {
                state.copy(
                    preferences = state.preferences.map {
                        if (it.surveyQuestion.slug == questionSlug) {
                            it.copy(
                                surveyQuestion = toggleOption(
                                    question = it.surveyQuestion,
                                    optionSlug = optionSlug
                                )
                            )
                        } else {
                            it
                        }
                    }
                )
            } else {
                // Before loading finishes, or after an error, taps are ignored.
                state
            }
        }
    }

    /**
     * Updates every entry with the matching slug and leaves the rest unchanged; non-Success states
     * are left as they are.
     */
    fun setPreferenceSaving(preference: String, isSaving: Boolean) {
        mutableState.update {
            if (it is State.Success) {
                it.copy(
                    preferences = it.preferences.map { preferenceState ->
                        if (preferenceState.surveyQuestion.slug == preference)
                            preferenceState.copy(isSaveInProgress = isSaving)
                        else preferenceState
                    }
                )
            } else {
                it
            }
        }
    }

    data class PendingAnswer(
        val shouldSendAsString: Boolean,
        val selectedOptionSlugs: List<String>
    )

    companion object {
        /**
         * Gives a String for single select (the first selected slug), a List for multi or any
         * select, and null for modes without answers or when nothing is selected. Example: single
         * select with b and c marked gives "b".
         */
        fun selectedValue(question: SurveyQuestion): Any? {
            val selectedSlugs = question.options.filter { it.selected }.map { it.slug }
            return when (selectionMode(question)) {
                SurveyOptionSelectionMode.SINGLE_SELECT -> selectedSlugs.firstOrNull()
                SurveyOptionSelectionMode.MULTI_SELECT,
                SurveyOptionSelectionMode.ANY_SELECT -> selectedSlugs.ifEmpty { null }
                SurveyOptionSelectionMode.NO_SELECT,
                SurveyOptionSelectionMode.MULTI_QUESTION_SELECT,
                SurveyOptionSelectionMode.INFO_ONLY -> null
            }
        }

        // Per question: the first variant with a selected option, otherwise the first variant.
        fun getSelectedVariants(questions: List<SurveyQuestion>): HashMap<String, String> {
            val selectedVariants = hashMapOf<String, String>()
            for (question in questions) {
                val selectedVariant = question.advancedOptions
                    ?.firstOrNull { variant -> variant.options.any { it.selected } }
                    ?.slug
                val defaultVariant = question.advancedOptions?.firstOrNull()?.slug
                // A question with no advanced options, or an empty list of them, gets no entry in
                // the map.
                if (selectedVariant != null) {
                    selectedVariants[question.slug] = selectedVariant
                } else if (defaultVariant != null) {
                    selectedVariants[question.slug] = defaultVariant
                }
            }
            return selectedVariants
        }

        /**
         * Non-String list elements are dropped; any other type, null included, gives null.
         */
        fun toStringList(answer: Any?): List<String>? = when (answer) {
            is List<*> -> answer.filterIsInstance<String>()
            is String -> listOf(answer)
            else -> null
        }

        /**
         * if answer is the same as the saved surveyAnswers, we don't make the backend call.
         */
        fun hasChangedAnswer(state: State.Success, slug: String, answer: Any?): Boolean {
            // joinToString keeps order, so [a, b] and [b, a] count as different answers.
            val newAnswer = toStringList(answer)?.joinToString()
            val savedAnswer = state.savedSurveyAnswers[slug]?.joinToString()
            return newAnswer != null && newAnswer != savedAnswer
        }

        /**
         * Returns only the new option list, each option marked by isOptionSelected against the
         * given slugs; the question itself is not copied.
         */
        fun applySelection(question: SurveyQuestion, selectedOptionSlugs: List<String>): List<SurveyOption> =
            question.options.map { option ->
                option.copy(selected = isOptionSelected(selectedOptionSlugs, option.slug))
            }

        // Toggles the option; a new selection is only made while the selection limit is not reached.
        fun toggleOption(question: SurveyQuestion, optionSlug: String): SurveyQuestion {
            val isSingleSelect = selectionMode(question) == SurveyOptionSelectionMode.SINGLE_SELECT
            // Example: multi select with limit 2 and a, b selected: tapping c leaves everything as
            // is, tapping a clears it. Single select ignores the limit.
            val selectedCount = question.options.count { it.selected }
            val selectionLimit = question.selectionLimit
            val canSelectMore = isSingleSelect || selectionLimit == null || selectedCount < selectionLimit
            return question.copy(
                options = question.options.map { option ->
                    when {
                        option.slug == optionSlug -> when {
                            option.selected -> option.copy(selected = false)
                            canSelectMore -> option.copy(selected = true)
                            else -> option
                        }
                        // In single select, picking an option clears all others; tapping the
                        // selected one clears it too, leaving none selected.
                        isSingleSelect -> option.copy(selected = false)
                        else -> option
                    }
                }
            )
        }
    }
}
