/*
 * An analytics event named "Extreme Goal Warning" that sets its source, metric type and goal value
 * as properties when it is built.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class GoalWarningEvent(
    source: NavigationSource,
    goalType: GoalType,
    goalValue: String,
) : AnalyticsEvent() {
    override fun getName(): String = "Extreme Goal Warning"

    init {
        putProperty("Source", source.analyticsValue())
        putProperty("Metric Type", goalType.getAnalyticValue())
        putProperty("Goal Value", goalValue)
    }
}
