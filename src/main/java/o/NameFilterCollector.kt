/*
 * Wraps a downstream collector and passes on only values whose target name equals the given name,
 * dropping the rest.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NameFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val name: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here rather than being skipped.
        val source: ShortNewsCardView = value as ShortNewsCardView
        if (source.getTarget().name == name) {
            collector.emit(value)
        }
    }
}
