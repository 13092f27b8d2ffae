/*
 * Exposes one event flow built by merging two branches of source.event: non-null events with
 * same-class repeats dropped, and non-null events debounced and then filtered through
 * CurrentStateEventCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge

internal class EventStream @Injectable constructor(source: Source) {
    /**
     * merge collects both branches concurrently, and each one collects source.event on its own, so
     * a single source event can come out twice: once right away and again after the debounce.
     */
    private val eventFlow: Flow<Event> = merge(
        source.event
            .filterNotNull()
            .distinctUntilChanged(SameClassComparator),
        // Debounced by one minute, then passed on only while the source has a current state
        FilteringFlow(
            FlowOperators
                .debounce(
                    source.event
                        .filterNotNull(),
                    60_000L,
                ),
            source,
        ),
    )

    val events: Flow<Event>
        get() = eventFlow

    class FilteringFlow(
        private val upstream: Flow<Event>,
        private val source: Source,
    ) : Flow<Event> {
        override suspend fun collect(collector: FlowCollector<Event>) {
            // Each collection wraps the downstream collector anew, so no state is shared between
            // collectors.
            upstream.collect(CurrentStateEventCollector(collector, source))
        }
    }

    companion object
}
