/*
 * Emits into this collector the results of merging the source's summary-value state flow with a
 * flow derived from its events.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitValueWithEvents(source: SummarySource) {
    // combine waits until both flows have produced a value, then re-merges the latest pair
    // whenever either one emits.
    emitAll<Any>(
        combine(
            // The value flow is fetched through an indirect call keyed on the source's identity hash.
            SummarySource.dispatch(
                arrayOf<Any?>(source),
                1551744144,
                -1551744143,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, source) as Int
            ) as StateFlow<SummaryValue>,
            DerivedEventFlow(source.eventFlow() as Flow<SummaryEvent>),
            ::mergeValueWithEvent
        )
    )
}
