/*
 * Analytics event that records the number of stack entries and the stack length when remove-all is
 * tapped.
 */
package app

import analytics.AnalyticsEvent as TrackedEvent

class RemoveAllClassesFromStack(stack: List<StackEntry>) : TrackedEvent() {
    init{
        putProperty("Number Of Classes In Stack",stack.size)
        putProperty("Stack Length",StackMetrics.stackLength(stack))
    }
    override fun getName() = "Tapped Remove All Classes From Stack"
}
