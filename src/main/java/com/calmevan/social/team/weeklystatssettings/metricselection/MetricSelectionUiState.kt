package com.calmevan.social.team.weeklystatssettings.metricselection

import com.calmevan.social.common.dto.LeaderboardMetric

/** What the metric selection shows: nothing until its view model is initialized, then the choice. */
sealed class MetricSelectionUiState {

    data object Initial : MetricSelectionUiState()

    /** The metrics to choose from, the slot's current one, and those the team's slots hold. */
    data class Loaded(
        val availableMetrics: List<LeaderboardMetric>,
        val currentMetric: LeaderboardMetric?,
        val selectedMetrics: List<LeaderboardMetric>,
    ) : MetricSelectionUiState()
}
