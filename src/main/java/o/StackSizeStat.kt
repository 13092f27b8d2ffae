package o

import analytics.AnalyticsEvent

/** Analytics event tracked when the user is done modifying the class stack. */
internal class StackSizeStat(
    stack: List<StackEntry>
) : AnalyticsEvent() {

    init {
        // Both values are taken once at construction, so later stack edits are not reported.
        putProperty("Number Of Classes In Stack", stack.size)
        putProperty("Stack Length", StackMetrics.stackLength(stack))
    }

    override fun getName(): String = "Tapped Done Modifying Stack"
}
