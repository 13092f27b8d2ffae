/*
 * A flow wrapper that collects its source through ProfileUserCollector, so downstream collectors
 * receive only Resource.Success values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileUserFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ProfileUserCollector(collector))
    }
}
