/*
 * Wraps a collector so that only events of Match kind reach it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class MatchingEventCollector<T : Any>(internal val collector: FlowCollector<SummaryEvent>) :
    FlowCollector<T> {
    /**
     * Each value is cast to SummaryEvent; values of any other kind are dropped.
     */
    override suspend fun emit(value: T): Unit =
        if ((value as SummaryEvent).kind() is EventKind.Match) {
            collector.emit(value)
        } else
            Unit
}
