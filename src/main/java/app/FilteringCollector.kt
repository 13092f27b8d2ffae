package app

import kotlinx.coroutines.flow.FlowCollector

// Forwards only StreamEvent.Changed values to the wrapped collector.
class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is StreamEvent.Changed) {
      // Unchecked cast; if T rejects StreamEvent.Changed, failure appears downstream.
      collector.emit(value as T)
    }
  }
}
