/*
 * A parcelable snapshot of a metric choice: the metrics on offer, the current metric (null when
 * there is none) and the metrics already selected.
 */
package com.calmevan.social.team.weeklystatssettings.metricselection

import android.os.Parcelable
import com.calmevan.social.common.dto.LeaderboardMetric
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetricSelection(
    val availableMetrics: List<LeaderboardMetric>,
    val currentMetric: LeaderboardMetric?,
    val selectedMetrics: List<LeaderboardMetric>
) : Parcelable
