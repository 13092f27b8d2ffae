/*
 * Each collect runs upstream again through a StriveScoreFilter that wraps the given collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StriveScoreFlow constructor(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StriveScoreFilter(collector))
    }
}
