/*
 * An analytics event for a lockscreen widget being added. It records the widget type under the
 * "Widget Type" property at construction, and its name is the fixed string returned by getName.
 */
package o

import analytics.AnalyticsEvent

class AnimatedImageResult(
    widgetType: String,
) : AnalyticsEvent() {
    init {
        putProperty("Widget Type", widgetType)
    }

    override fun getName(): String {
            state = (nextState + 119) % 128
            nextState = (state + 9) % 128
            return "Added Lockscreen Widget"
        }

    companion object {
        // Call counters
        private var nextState: Int = 1
        private var state: Int = 0
    }
}
