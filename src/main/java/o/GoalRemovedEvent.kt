package o

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

/**
 * Analytics event for when a goal is removed.
 *
 * @param source [NavigationSource] of the removal.
 * @param metricType [GoalType] of the removed goal.
 * @param goalValue Goal value as string.
 */
class GoalRemovedEvent(
   source: NavigationSource,
   metricType: GoalType,
   goalValue: String,
) : AnalyticsEvent() {

   override fun getName(): String = "Removed Goal"

   /**
    * Properties are set once at construction. goalValue is passed through as given, with no
    * formatting.
    */
   init {
      putProperty("Source", source.analyticsName())
      putProperty("Metric Type", metricType.getAnalyticValue())
      putProperty("Goal Value", goalValue)
   }
}
