/*
 * Reduces each pair of booleans to the AND of its two values and emits that result downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PairAndCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        collector.emit(value.first && value.second)
    }
}
