/*
 * Wraps an upstream flow so that collecting it yields only its Event.Unknown values, through
 * PidCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PidFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PidCollector<Any?>(collector))
    }
}
