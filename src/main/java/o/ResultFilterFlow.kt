/*
 * Each collect runs the upstream flow into a new ResultFilterCollector that wraps the caller's
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFilterFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(ResultFilterCollector(collector))
}
