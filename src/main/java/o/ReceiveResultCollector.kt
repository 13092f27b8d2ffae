/*
 * Maps each received list to the boolean ResultChecks.matches returns for it, passing it
 * downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ReceiveResultCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        collector.emit(ResultChecks.matches(value))
    }
}
