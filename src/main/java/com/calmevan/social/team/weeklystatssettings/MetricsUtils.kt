package com.calmevan.social.team.weeklystatssettings

import com.calmevan.social.common.dto.LeaderboardMetric

/** The rule the weekly stats slots are saved by. */
object MetricsUtils {

    /** At least one slot holds a metric, and no metric stands in two slots. */
    fun isValid(selected: List<LeaderboardMetric?>): Boolean {
        val metrics = selected.filterNotNull()
        return metrics.isNotEmpty() && metrics.distinct().size == metrics.size
    }
}
