/*
 * Records a goal-metric selection as an analytics event: the constructor stores the navigation
 * source and the goal type's analytic value as properties, and getName returns a fixed name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class GoalMetricSelected(source: NavigationSource, goalType: GoalType) : AnalyticsEvent() {
  init {
    putProperty("Source", source.analyticsValue())
    putProperty("Metric Type", goalType.getAnalyticValue())
  }

  override fun getName(): String {
    // On the first call counter 1 gives next 38, so lastIndex becomes 38 and counter 39.
    val next = 37 + counter
    lastIndex = next % 128
    // Never taken: counter stays odd, so next is always even.
    if (next % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    val next2 = lastIndex + 1
    counter = next2 % 128
    return "Selected Goal Metric"
  }

  companion object {
    private var counter = 1
    private var lastIndex = 0
  }
}
