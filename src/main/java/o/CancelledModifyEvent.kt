/*
 * Builds the analytics event with the fixed name "Cancelled Modify Preloaded Classes". At
 * construction it copies the caller's properties and then adds the number of selected classes.
 */
package o

import analytics.AnalyticsEvent
import com.segment.analytics.Properties

class CancelledModifyEvent(properties: Properties, numClassesSelected: Int) : AnalyticsEvent() {
    override fun getName(): String {
            val i = stateA + 63
            stateB = i % 128
            val i2 = stateA + 7
            stateB = i2 % 128
            return "Cancelled Modify Preloaded Classes"
        }

    init {
        putAllProperties(properties)
        // The count is stored as a plain Int, not as formatted text.
        putProperty("Number of Classes Selected", numClassesSelected)
    }

    companion object {
        private var stateA:Int = 0
        private var stateB:Int = 1
    }
}
