package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps non-null flow values to double otherwise emits zero
 */
class ViewValueCollector(
    private val collector: FlowCollector<Double>
) : FlowCollector<Any?> {
    /**
     * A null input emits 0.0, so downstream never receives null.
     */
    override suspend fun emit(value: Any?) =
        collector.emit((value as ShortNewsCardView?)?.doubleValue() ?: 0.0)
}
