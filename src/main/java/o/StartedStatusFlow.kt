/*
 * Each collect runs the source status flow through a StartedStatusCollector, so only PRE_START and
 * STARTED statuses reach the caller.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartedStatusFlow(private val source: Flow<ClassStatus?>) : Flow<ClassStatus?> {

    override suspend fun collect(collector: FlowCollector<ClassStatus?>) {
        source.collect(StartedStatusCollector(collector))
    }
}
