/*
 * Wraps a flow so that collectors receive only its Signal.PinnedSignal values, using CountEmitter.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Count(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CountEmitter(collector))
    }
}
