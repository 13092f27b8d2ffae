/*
 * Emits, for every outcome without filtering, whatever OutcomeMapping.value returns for it;
 * mapValues uses it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseMapCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<Outcome<T, *>> {
    override suspend fun emit(value: Outcome<T, *>) =
        downstream.emit(OutcomeMapping.value(value))
}
