package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards a Unit to the wrapped collector for every emitted value.
class DelegatingCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
    private companion object {
        private var tickA = 0
        private var tickB = 1
    }

    override suspend fun emit(value: T) {
        tickB = (tickA + 47) % 128
        // The value is dropped, so downstream sees only the count and timing of upstream
        // emissions.
        collector.emit(Unit)
    }
}
