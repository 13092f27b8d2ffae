/*
 * Forwards only true values downstream; each value must be a Boolean at runtime.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilterTrueCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
