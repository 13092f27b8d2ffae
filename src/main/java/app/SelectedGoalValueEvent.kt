/*
 * Builds the "Selected Goal Value" analytics event with three properties: the navigation source,
 * the goal type's analytic value as metric type, and the raw goal value string.
 */
package app

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

internal class SelectedGoalValueEvent(source: NavigationSource, goalType: GoalType, goalValue: String) : AnalyticsEvent() {
    override fun getName(): String = "Selected Goal Value"

    init {
        putProperty("Source", source.analyticsValue())
        putProperty("Metric Type", goalType.getAnalyticValue())
        putProperty("Goal Value", goalValue)
    }
}
