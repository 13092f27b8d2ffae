/*
 * Analytics event that records the stack's item count, its length from StackMetrics and a fixed
 * source.
 */
package app

class StackModalInfo(stack: List<StackItem>) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Modify Stack"

    init {
        putProperty("Number Of Classes In Stack", stack.size)
        putProperty("Stack Length", StackMetrics.stackLength(stack))
        putProperty("Source", "Stack Modal")
    }

}
