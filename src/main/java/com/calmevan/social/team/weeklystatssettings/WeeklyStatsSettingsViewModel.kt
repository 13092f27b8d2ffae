/*
 * Lets a team member pick up to three leaderboard metrics for the team's weekly stats and save
 * them. initialize() must run first: it tracks the opened event and fills the three slots from the
 * parameter, and until then the state stays Loading, so every slot or save action returns early.
 * Choosing a slot goes through the navigator's metric selection and then updates that slot. Saving
 * sends the non-null slots to the repository and, on success, also stores them locally.
 * previousMetrics holds the last saved list, and each slot change is compared with it to set
 * hasUnsavedChanges, which decides whether back leaves at once or shows a warning.
 */
package com.calmevan.social.team.weeklystatssettings

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.dto.LeaderboardMetric
import com.calmevan.social.common.dto.orDefaultIfNullOrEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelection
import com.calmevan.social.team.weeklystatssettings.metricselection.MetricSelectionResult
import javax.inject.Inject
import o.AnalyticsEvent2
import common.BaseViewModel
import common.Initializable
import common.ModerationResult
import o.SettingsStrings
import common.SocialScreen
import o.StringResources
import o.TeamPreferencesSource
import o.ToastCreator2
import o.ToastIcon
import shared.ViewState
import o.WeeklyStatsSettingsAnalyticsHelper
import o.WeeklyStatsSettingsContent
import o.WeeklyStatsSettingsNavigator
import o.WeeklyStatsSettingsRepository
import o.WeeklyStatsSettingsSettingsChanged
import o.WeeklyStatsSettingsSettingsOpened
import o.popBackStackSafely

/**
 * Manages Weekly Stats Settings UI state.
 */
class WeeklyStatsSettingsViewModel @Inject constructor(
    private val navigator: WeeklyStatsSettingsNavigator,
    private val weeklyStatsSettingsRepository: WeeklyStatsSettingsRepository,
    private val weeklyStatsSettingsAnalyticsHelper: WeeklyStatsSettingsAnalyticsHelper,
    private val weeklyStatsCustomizationStore: TeamPreferencesSource,
    private val toastCreator: ToastCreator2
) : BaseViewModel<WeeklyStatsSettingsViewModel.Parameter>(), Initializable {

    /**
     * Screen arguments. A null or empty metrics list is replaced by orDefaultIfNullOrEmpty in
     * initialize.
     */
    @Parcelize
    data class Parameter(
        val teamId: String,
        val metrics: List<LeaderboardMetric>?
    ) : ViewModelParameter

    /**
     * Stays Loading until initialize() builds the Loaded content.
     */
    private val mutableState = MutableStateFlow<ViewState<WeeklyStatsSettingsContent>>(ViewState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Baseline for hasUnsavedChanges and for the "Previous Settings" analytics property.
     */
    private var previousMetrics: List<LeaderboardMetric?> = emptyList()

    override fun initialize() {
        val analyticsTracker = weeklyStatsSettingsAnalyticsHelper.analyticsTracker
        val teamAnalyticsProperties = weeklyStatsSettingsAnalyticsHelper.teamAnalyticsPropertiesProvider.provide()
        val event: AnalyticsEvent2 = WeeklyStatsSettingsSettingsOpened()
        event.putAllProperties(teamAnalyticsProperties.toProperties())
        analyticsTracker.trackEvent(event)
        // The baseline comes from the same list as the slots, so a freshly opened screen has no
        // unsaved changes.
        previousMetrics = viewModelParameter.metrics.orDefaultIfNullOrEmpty()

        // Always three slots; missing metrics stay null.
        val selected = (1..3).map { position ->
            viewModelParameter.metrics.orDefaultIfNullOrEmpty().getOrNull(position - 1)
        }

        // With two metrics A and B the slots are [A, B, null], and a list longer than three is cut
        // to its first three. all offers every LeaderboardMetric entry.
        mutableState.value = ViewState.Loaded(
            WeeklyStatsSettingsContent(
                saving = false,
                hasUnsavedChanges = false,
                saveEnabled = MetricsUtils.isValid(selected),
                showBackWarning = false,
                selected = selected,
                all = LeaderboardMetric.entries
            )
        )
    }

    fun navigateBack() {
        val pageName = SocialScreen.WeeklyStatsSettings
        navigator.logger.log(pageName, "popBackStackSafely", "Back navigation clicked")
        // Log first, then pop the back stack.
        popBackStackSafely(navigator.navController)
    }

    fun backClicked() {
        // Error and Loading leave at once. Loaded leaves only when nothing is unsaved; otherwise
        // it only raises the warning, and repeated presses keep it up.
        when (val value = state.value) {
            is ViewState.Error, ViewState.Loading -> {
                navigateBack()
            }

            is ViewState.Loaded -> {
                if (value.content.hasUnsavedChanges) {
                    // Checks for Loaded again, because the state may have changed since it was
                    // read above.
                    mutableState.update {
                        if (it is ViewState.Loaded) ViewState.Loaded(it.content.copy(showBackWarning = true)) else it
                    }
                } else {
                    navigateBack()
                }
            }
        }
    }

    private suspend fun saveSettings(content: WeeklyStatsSettingsContent) {
        // Empty slots are dropped, so slots [A, null, C] save as [A, C].
        val selected = content.selected.filterNotNull()

        // saving stays true until the repository answers.
        mutableState.update {
            if (it is ViewState.Loaded) ViewState.Loaded(it.content.copy(saving = true)) else it
        }

        when (val result = weeklyStatsSettingsRepository.saveMetrics(viewModelParameter.teamId, selected)) {
            is ModerationResult.Success -> {
                val analyticsTracker = weeklyStatsSettingsAnalyticsHelper.analyticsTracker
                val teamAnalyticsProperties = weeklyStatsSettingsAnalyticsHelper.teamAnalyticsPropertiesProvider.provide()
                val event: AnalyticsEvent2 = WeeklyStatsSettingsSettingsChanged()
                event.putAllProperties(teamAnalyticsProperties.toProperties())
                // Names are joined with ", ", so [A, B] gives "A, B".
                event.putProperty("Previous Settings", previousMetrics.joinToString { it?.name.orEmpty() })
                event.putProperty("New Settings", selected.joinToString { it.name })
                analyticsTracker.trackEvent(event)
                // The new baseline makes later slot edits compare against what was just saved.
                previousMetrics = content.selected.filterNotNull()

                mutableState.update {
                    if (it is ViewState.Loaded) {
                        ViewState.Loaded(
                            it.content.copy(
                                saving = false,
                                hasUnsavedChanges = false,
                                saveEnabled = MetricsUtils.isValid(selected)
                            )
                        )
                    } else {
                        it
                    }
                }
                // The local store is written only after the remote save succeeds.
                weeklyStatsCustomizationStore.saveMetrics(selected)
                toastCreator.show(SettingsStrings.weekly_stats_settings_saved, ToastIcon.Success)
            }

            is ModerationResult.Failure -> {
                // On failure nothing is stored locally and previousMetrics keeps its old value; the
                // save can be tried again.
                mutableState.update {
                    if (it is ViewState.Loaded) ViewState.Loaded(it.content.copy(saving = false)) else it
                }
                toastCreator.show(StringResources.teams_general_error_msg, ToastIcon.Error)
            }
        }
    }

    /** Saves the loaded slots (the screen's save button). */
    fun saveClicked() {
        // Saves the content as it was at click time; does nothing unless the state is Loaded.
        val content = (state.value as? ViewState.Loaded)?.content ?: return
        viewModelScope.launch { saveSettings(content) }
    }

    /**
     * Lets the member choose the metric of slot [position] (0 to 2) in the metric selection; a chosen
     * metric or a cleared slot replaces the slot's, and leaving the selection keeps it.
     */
    fun metricSlotClicked(position: Int) {
        // position must be 0 to 2, or the slot lookups below throw.
        val content = (state.value as? ViewState.Loaded)?.content ?: return
        viewModelScope.launch {
            // Built from all metrics, this slot's current metric and every filled slot.
            val selection = MetricSelection(content.all, content.selected[position], content.selected.filterNotNull())
            // Suspends until the selection returns. Selected replaces the slot, Clear empties it,
            // and None leaves the state untouched.
            val metric = when (val result = navigator.selectMetric(selection)) {
                is MetricSelectionResult.Selected -> result.metric
                MetricSelectionResult.Clear -> null
                MetricSelectionResult.None -> return@launch
            }
            mutableState.update {
                if (it is ViewState.Loaded) {
                    val selected = it.content.selected.toMutableList().also { slots -> slots[position] = metric }
                    // Compares the filled slots in order: with a baseline of [A, B], the slots [B,
                    // A, null] count as changed, while clearing slot 2 and choosing B again gives
                    // [A, B, null], which counts as unchanged.
                    ViewState.Loaded(
                        it.content.copy(
                            selected = selected,
                            hasUnsavedChanges = selected.filterNotNull() != previousMetrics.filterNotNull(),
                            saveEnabled = MetricsUtils.isValid(selected)
                        )
                    )
                } else {
                    it
                }
            }
        }
    }

    /** The member chose to keep editing in the unsaved-changes warning. */
    fun backWarningDismissed() {
        // Only hides the warning; the slots and their unsaved state stay as they are.
        mutableState.update {
            if (it is ViewState.Loaded) ViewState.Loaded(it.content.copy(showBackWarning = false)) else it
        }
    }
}
