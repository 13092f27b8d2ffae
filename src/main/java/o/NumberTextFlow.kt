package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits each upstream number as the string of its integer value. */
class NumberTextFlow(private val flow: Flow<Number>) : Flow<String> {
    /**
     * Each collect call collects the upstream again, wrapping that downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(NumberTextCollector(collector))
}
