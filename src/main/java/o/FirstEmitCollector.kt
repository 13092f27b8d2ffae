package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Runs the action once for the first value, then forwards every value.
internal class FirstEmitCollector<T>(
    private val emitted: Ref.BooleanRef,
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!emitted.element) {
            // Set before the action runs, so even a failing action never runs again.
            emitted.element = true
            action(value)
        }
        collector.emit(value)
    }
}
