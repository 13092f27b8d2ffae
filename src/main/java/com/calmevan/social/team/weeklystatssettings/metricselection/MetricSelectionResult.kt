/*
 * There are three parcelable outcomes: None, Selected carrying the chosen metric, and Clear.
 * Because the class is sealed, a when expression over them can be exhaustive without an else
 * branch.
 */
package com.calmevan.social.team.weeklystatssettings.metricselection

import android.os.Parcelable
import com.calmevan.social.common.dto.LeaderboardMetric
import kotlinx.parcelize.Parcelize

/** Possible outcomes of a metric selection. */
sealed class MetricSelectionResult : Parcelable {

    @Parcelize
    data object None : MetricSelectionResult()

    @Parcelize
    data class Selected(val metric: LeaderboardMetric) : MetricSelectionResult()

    @Parcelize
    data object Clear : MetricSelectionResult()
}
