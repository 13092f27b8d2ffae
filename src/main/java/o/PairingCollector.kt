package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Emits each value together with the value emitted before it.
internal class PairingCollector<T>(
    private val last: Ref.ObjectRef<T>,
    private val collector: FlowCollector<ElementWithPrevious<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Built before last is overwritten, so the first value pairs with last's initial element.
        val id = ElementWithPrevious(value, last.element)
        last.element = value
        collector.emit(id)
    }
}
