/*
 * Exposes an Int flow as a Flow<String>. Every collect call starts a new upstream collection, with
 * the downstream collector wrapped in IntToStringCollector.
 */
package inclass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.IntToStringCollector

class IntToStringFlow(private val upstream: Flow<Int>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(IntToStringCollector(collector))
    }
}
