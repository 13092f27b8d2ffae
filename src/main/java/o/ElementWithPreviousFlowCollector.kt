/*
 * Turns a flow of values into ElementWithPrevious pairs, keeping the last value in a ref that the
 * caller supplies.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Pairs each value with the one emitted before it.
class ElementWithPreviousFlowCollector<T> : FlowCollector<T> {
    private val ref: Ref.ObjectRef<T>
    private val collector: FlowCollector<ElementWithPrevious<T>>

    constructor(ref: Ref.ObjectRef<T>, collector: FlowCollector<ElementWithPrevious<T>>) {
        this.ref = ref
        this.collector = collector
    }

    override suspend fun emit(value: T) {
        // For values a then b, a is paired with the ref's initial content and b is paired with a.
        val result = ElementWithPrevious<T>(value, this.ref.element)
        this.ref.element = value
        this.collector.emit(result)
    }
}
