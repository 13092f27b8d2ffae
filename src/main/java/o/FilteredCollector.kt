/*
 * Maps each Event to a GoalTarget, so every input emits exactly one value downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector<T>(private val collector: FlowCollector<GoalTarget>) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Any Event other than PurchaseDetailsMap becomes GoalDisabled.
        val typedValue = if (value is Event.PurchaseDetailsMap) {
            if (value.kind() == 0) GoalNone else GoalEnabled
        } else GoalDisabled

        collector.emit(typedValue)
    }
}
