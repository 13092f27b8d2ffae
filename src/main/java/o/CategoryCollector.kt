/*
 * Forwards values that are Resource.Success, unchecked-cast to T, to the wrapped collector and
 * drops all others.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful resources
class CategoryCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as? Resource.Success<*>)?.let { (it as T) }?.let { collector.emit(it) } ?: Unit
}
