/*
 * Wraps a source flow so collectors receive only FeatureEvent.Accepted values, via
 * FeatureCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlow(private val source: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FeatureCollector(collector))
    }
}
