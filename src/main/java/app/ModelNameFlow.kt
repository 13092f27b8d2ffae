package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the type name of every entry in [flow].
 */
class ModelNameFlow(private val flow : Flow<Any> ) : Flow<String> {
    override suspend fun collect(collector : FlowCollector<String>) {
        // Each upstream item is mapped and emitted in order within this collect call.
        flow.collect(ModelNameCollector<Any>(collector))
    }
}
