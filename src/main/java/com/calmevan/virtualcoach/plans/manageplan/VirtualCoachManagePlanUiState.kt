package com.calmevan.virtualcoach.plans.manageplan

import com.calmevan.guidance.dto.SurveyOptionSelectionMode
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.isSavable
import com.calmevan.virtualcoach.R
import javax.inject.Inject
import shared.SystemResources
import shared.selectionMode

/** What the manage-plan page shows: loading, the load's error, or the plan's preferences. */
sealed interface VirtualCoachManagePlanUiState {
    data object Loading : VirtualCoachManagePlanUiState

    data class Error(val message: String) : VirtualCoachManagePlanUiState

    data class Success(
        val title: String,
        val subText: String?,
        val fitnessGoal: String,
        val preferences: List<Preference>,
        val shouldShowWeeklyScheduleTooltip: Boolean,
    ) : VirtualCoachManagePlanUiState

    /** One question: its options, whether its answer differs from the saved one, and whether it is saving. */
    data class Preference(
        val slug: String,
        val title: String,
        val subtitle: String?,
        val options: List<Option>,
        val hasChangedAnswer: Boolean,
        val isSaveInProgress: Boolean,
    )

    data class Option(val slug: String, val text: String, val selected: Boolean)
}

/** The page's texts and its state, from the view model's state and the plan's questions. */
class PlanPreferenceMapper @Inject constructor(private val systemResources: SystemResources) {

    fun getTitle(preferencesSlug: String?): String = systemResources.getString(R.string.virtual_coach_manage_plan_title)

    /** The hint that changes apply from the next plan, shown while the coach's feature toggle is on. */
    fun getSubText(preferencesSlug: String?, isEnabled: Boolean): String? =
        if (isEnabled) systemResources.getString(R.string.virtual_coach_manage_plan_subtext) else null

    /** The chosen option of the goal question, or "no goal" when none is chosen. */
    fun getFitnessGoal(preferences: List<SurveyQuestion>, systemResources: SystemResources): String =
        preferences.firstOrNull { it.slug.contains("goal") }
            ?.options?.firstOrNull { it.selected }?.text
            ?: systemResources.getString(R.string.virtual_coach_manage_plan_no_goal)

    fun toUiState(state: VirtualCoachManagePlanViewModel.State): VirtualCoachManagePlanUiState = when (state) {
        VirtualCoachManagePlanViewModel.State.Loading -> VirtualCoachManagePlanUiState.Loading
        is VirtualCoachManagePlanViewModel.State.Error ->
            VirtualCoachManagePlanUiState.Error(systemResources.getString(R.string.virtual_coach_manage_plan_error))
        is VirtualCoachManagePlanViewModel.State.Success -> VirtualCoachManagePlanUiState.Success(
            title = state.title,
            subText = state.subText,
            fitnessGoal = state.fitnessGoal,
            // Questions that take no answer (info only, no select) and multi-question ones are not edited here.
            preferences = state.preferences
                .filter { it.surveyQuestion.isSavable && selectionMode(it.surveyQuestion) != SurveyOptionSelectionMode.INFO_ONLY }
                .map { preference ->
                    val question = preference.surveyQuestion
                    VirtualCoachManagePlanUiState.Preference(
                        slug = question.slug,
                        title = question.title,
                        subtitle = question.subtitle,
                        options = question.options.map { VirtualCoachManagePlanUiState.Option(it.slug, it.text, it.selected) },
                        hasChangedAnswer = VirtualCoachManagePlanViewModel.hasChangedAnswer(
                            state, question.slug, VirtualCoachManagePlanViewModel.selectedValue(question)
                        ),
                        isSaveInProgress = preference.isSaveInProgress,
                    )
                },
            shouldShowWeeklyScheduleTooltip = state.shouldShowWeeklyScheduleTooltip,
        )
    }
}
