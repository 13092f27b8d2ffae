/*
 * Builds the "Completed Goal Setting Flow" analytics event, filling all its properties once in the
 * initializer from the constructor arguments.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class CompletedGoalSettingFlow(
    source: NavigationSource,
    metricType: GoalType,
    goalValue: String,
    extremIsGoal: Boolean,
    isEdited: Boolean,
    previousGoalValue: String?,
    previousMetricType: String?
) : AnalyticsEvent() {
    init {
        // Source and metric type are turned into their analytics strings here.
        putProperty("Source", source.analyticsValue())
        putProperty("Metric Type", metricType.getAnalyticValue())
        putProperty("Goal Value", goalValue)
        putProperty("Is Extreme Goal", extremIsGoal)
        putProperty("Is Edited", isEdited)
        // The previous goal value and metric type may be null and go through putPropertyIfNotNull,
        // unlike the required properties above.
        putPropertyIfNotNull("Previous Goal Value", previousGoalValue)
        putPropertyIfNotNull("Previous Metric Type", previousMetricType)
    }

    override fun getName() = "Completed Goal Setting Flow"
}
