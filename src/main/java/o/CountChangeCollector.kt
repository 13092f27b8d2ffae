/*
 * Sends one Unit downstream for every item received and discards the item itself.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CountChangeCollector(private val collector: FlowCollector<Unit>) : FlowCollector<CountItem> {
    override suspend fun emit(value: CountItem) {
        collector.emit(Unit)
    }
}
