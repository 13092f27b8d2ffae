/*
 * Wraps a source flow so collectors get each item's Convertible.convert() result via
 * SupertypesCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SupertypesFlow(private val source: Flow<Any?>) : Flow<ConvertedValue>{
    override suspend fun collect(collector: FlowCollector<ConvertedValue>) {
        source.collect(SupertypesCollector(collector))
    }
}
