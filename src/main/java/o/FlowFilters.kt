/*
 * Emits Unit once for each upstream event type that is identical to the requested one, by way of a
 * filtering collector.
 */
package o

import com.optimizely.ab.config.EventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

fun Flow<EventType>.filterFlow(value: EventType): Flow<Unit> =
    asFilterFlow(value)
        .map { }

/**
 * Filtering is set up anew on every collect call, wrapping that call's collector.
 */
private fun <T> Flow<T>.asFilterFlow(defaultValue: T): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@asFilterFlow.collect(FilteringCollector(collector, defaultValue))
    }
}
