package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps non-null flow values to double otherwise emits null
 */
class DoubleMappingCollector(
    private val collector: FlowCollector<Double?>
) : FlowCollector<Any?> {
    /**
     * A non-null value that is not Viewed throws ClassCastException here.
     */
    override suspend fun emit(value: Any?) =
        collector.emit((value as Viewed?)?.value())
}
