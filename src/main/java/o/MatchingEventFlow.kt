/*
 * Presents an untyped upstream flow as SummaryEvent flow yielding only Match-kind events.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MatchingEventFlow(internal val upstream: Flow<Any>) :
    Flow<SummaryEvent> {
    /**
     * Every collect re-collects upstream through a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<SummaryEvent>) =
        upstream.collect(
            MatchingEventCollector<Any>(collector)
        )
}
