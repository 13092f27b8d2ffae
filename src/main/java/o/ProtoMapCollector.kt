/*
 * Forwards each collected map of date entries as a new mutable map of LocalDate values, with the
 * keys unchanged.
 */
package o

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class ProtoMapCollector<T: Map<String, ScheduleViewModel.DateEntry>>(
    private val emitter: FlowCollector<MutableMap<String, LocalDate>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each emission builds a fresh map, so the incoming map is not modified.
        emitter.emit(value.mapValuesTo(mutableMapOf()) { it.value.getDate() })
    }
}
