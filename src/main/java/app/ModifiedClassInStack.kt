/*
 * Collects, once at construction, properties describing one class's position in a stack before and
 * after a change, along with its ride properties and the ride IDs of both stacks, all reported
 * under a fixed event name.
 */
package app

import analytics.AnalyticsEvent

internal class ModifiedClassInStack(
    currentClass: StackEntry,
    modifyType: String,
    action: String,
    previousStack: List<StackEntry>,
    modifiedStack: List<StackEntry>
) : AnalyticsEvent() {

    companion object {}

    init {
        // Positions are reported as null when the class is not in the stack
        val currentPositionInPreviousStack = previousStack.indexOfFirst {
            // Matches by ride ID, so if several entries share the ride's ID, the first one's index
            // is used.
            it.ride.id == currentClass.ride.id
        }.takeIf { it != -1 }
        val currentPositionInModifiedStack = modifiedStack.indexOfFirst {
            it.ride.id == currentClass.ride.id
        }.takeIf { it != -1 }

        putAllProperties(RideProperties(currentClass.ride).asProperties())
        putProperty("Modify Type", modifyType)
        putProperty("Action", action)
        putProperty("Previous Position In Stack", currentPositionInPreviousStack)
        // For example, removing a class that sat at index 2 reports previous position 2 and
        // position null.
        putProperty("Position In Stack", currentPositionInModifiedStack)
        putProperty("Number Of Classes In Stack", modifiedStack.size)
        putProperty("Stack Length", length(modifiedStack))
        putProperty("Previous Stacked Class IDs", previousStack.map { it.ride.id })
        putProperty("Stacked Class IDs", modifiedStack.map { it.ride.id })
    }

    override fun getName(): String = "Modified Class In Stack"
}
