package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Combines the count stream with the mode-carrying updates and emits the resulting filters.
suspend fun FlowCollector<Any?>.collectCombined(inputs: FilterInputs) {
    val counts = inputs.counts() as Flow<Int>
    val updates = inputs.updates() as Flow<Update>
    // The cast holds because MappedFlow forwards only Update.WithMode values. combine waits until
    // both flows have emitted once.
    emitAll(combine(counts, MappedFlow(updates)) { count, update -> toFilter(count, update as Update.WithMode) })
}
