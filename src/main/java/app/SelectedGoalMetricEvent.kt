package app

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

/**
 * This is to track analytics for any metric selected
 *
 * @property source differentiates from where this metric is selected from
 * @property goalType specifies which metric is being selected
 */
class SelectedGoalMetricEvent(
    source: NavigationSource,
    goalType: GoalType
) : AnalyticsEvent() {
    /**
     * Both properties are set at construction, so every event carries a source and a metric type.
     */
    init {
        putProperty(PROPERTY_SOURCE, source.analyticsValue())
        putProperty(PROPERTY_METRIC_TYPE, goalType.getAnalyticValue())
    }

    /**
     * Every instance reports the same fixed event name, whatever its source or goal type.
     */
    override fun getName() = EVENT_NAME

    private companion object {
        private const val EVENT_NAME = "Selected Goal Metric"
        private const val PROPERTY_SOURCE = "Source"
        private const val PROPERTY_METRIC_TYPE = "Metric Type"
    }
}
