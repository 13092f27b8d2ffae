/*
 * Re-emits every value of the source's event flow into this collector, typed as Any.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any>.emitEvents(source: SummarySource) =
    emitAll<Any>(source.eventFlow() as Flow<Any>)
