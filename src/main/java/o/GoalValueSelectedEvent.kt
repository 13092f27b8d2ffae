/*
 * Builds the analytics event sent when a goal value is picked. The constructor records the
 * navigation source, the goal type's analytic value and the raw goal value as properties, and
 * getName supplies the fixed event name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.model.getAnalyticValue
import com.calmevan.navigation.common.NavigationSource

class GoalValueSelectedEvent(source: NavigationSource, metricType: GoalType, goalValue: String) : AnalyticsEvent() {
    companion object {
        // Parity counters; with their starting values the throwing branch is never reached.
        private var stepCounter = 0
        private var callCounter = 1
    }

    init {
        putProperty("Source", source.analyticsValue())
        putProperty("Metric Type", metricType.getAnalyticValue())
        putProperty("Goal Value", goalValue)
    }

    override fun getName(): String {
            // stepCounter is never written in this class, so step is always 13 and getName returns
            // the name.
            val step = stepCounter + 13
            callCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return "Selected Goal Value"
        }
}
