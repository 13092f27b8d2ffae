/*
 * Analytics event for tapping remove-all on the stack, recording class count and stackLength.
 */
package o

import analytics.AnalyticsEvent

class RemoveAllClassesFromStackEvent(classes: List<StackedClass>) : AnalyticsEvent() {

    init {
        putProperty("Number Of Classes In Stack", classes.size)
        putProperty("Stack Length", stackLength(classes))
    }

    override fun getName(): String = "Tapped Remove All Classes From Stack"
}
