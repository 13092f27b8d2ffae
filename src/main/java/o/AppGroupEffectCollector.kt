package o

import kotlinx.coroutines.flow.FlowCollector

class AppGroupEffectCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val effect = value as AppGroupCreationContent.Builder
        // acceptsAlternate runs only when accepts is false; values both reject are dropped.
        when (EventFilters.accepts(effect) || EventFilters.acceptsAlternate(effect)) {
            true -> {
                collector.emit(value)
            }
        }
    }
}
