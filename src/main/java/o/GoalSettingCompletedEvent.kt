/*
 * Analytics event named "Completed Goal Setting Flow" whose properties are all set once in the
 * init block from the constructor arguments, covering the source, the goal, and whether it was
 * extreme or edited.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class GoalSettingCompletedEvent(
    source: NavigationSource,
    goalType: GoalType,
    goalValue: String,
    isExtremeGoal: Boolean,
    isEdited: Boolean,
    previousGoalValue: String?,
    previousMetricType: String?,
) : AnalyticsEvent() {

    init {
        // Source and goal type are added through their analytics-value conversions, not as the
        // objects themselves.
        putProperty("Source", source.analyticsValue())
        putProperty("Metric Type", goalType.getAnalyticValue())
        putProperty("Goal Value", goalValue)
        putProperty("Is Extreme Goal", isExtremeGoal)
        putProperty("Is Edited", isEdited)
        // The previous goal value and metric type are nullable and go through the if-not-null
        // variant.
        putPropertyIfNotNull("Previous Goal Value", previousGoalValue)
        putPropertyIfNotNull("Previous Metric Type", previousMetricType)
    }

    /**
     * The name is fixed and does not vary with goal type or edit state.
     */
    override fun getName(): String = "Completed Goal Setting Flow"
}
