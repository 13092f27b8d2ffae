/*
 * Passes on only the source's Signal.PinnedSignal values, unchanged, by collecting the source
 * through FlowMapEmitter.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMap(private val source: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FlowMapEmitter(collector))
    }
}
