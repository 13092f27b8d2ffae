/*
 * Exposes the cue string stored under one key as a flow by passing each preference snapshot
 * through CueFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CueFlow constructor(private val source: Flow<PreferenceData>, private val key: String) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CueFlowCollector(collector, key))
    }
}
