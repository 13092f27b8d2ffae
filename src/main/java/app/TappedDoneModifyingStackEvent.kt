/*
 * Builds the analytics event sent when stack edits are done, recording how many classes are
 * stacked and the length derived from them.
 */
package app

class TappedDoneModifyingStackEvent(queue: List<StackedClass>) :
    AnalyticsEvent() {
    override fun getName(): String {
        return "Tapped Done Modifying Stack"
    }

    init {
        val stack = queue

        putProperty("Number Of Classes In Stack", stack.size)
        putProperty("Stack Length", StackLength.of(stack))
    }
}
