/*
 * Turns a flow of nullable strings into nullable Longs, parsed on each collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongFlow(private val flow: Flow<String?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        flow.collect(LongParsingCollector(collector))
    }
}
