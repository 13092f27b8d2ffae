/*
 * Unwraps each emitted Pair and hands only its first element to the wrapped collector, discarding
 * the second.
 */
package o

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class FirstElementCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Pair<T, *>> {
    override suspend fun emit(value: Pair<T, *>) {
        collector.emit(value.first)
    }
}
