/*
 * Wraps a source flow so that each collection passes along only FeatureEvent.Update values and
 * drops every other element.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObjectFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ObjectFilterCollector(collector))
    }
}
