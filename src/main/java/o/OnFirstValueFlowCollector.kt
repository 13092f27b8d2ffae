/*
 * Runs a one-time hook for the first collected value, then passes every value to the downstream
 * collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Runs onFirstValue once, for the first value only, before forwarding every value to collector.
class OnFirstValueFlowCollector<T> : FlowCollector<T> {
    /**
     * The flag belongs to the caller, so a ref that is already true skips the hook entirely.
     */
    private val handled: Ref.BooleanRef
    private val onFirstValue: suspend (T) -> Unit
    private val collector: FlowCollector<T>

    constructor(handled: Ref.BooleanRef, onFirstValue: suspend (T) -> Unit, collector: FlowCollector<T>) {
        this.handled = handled
        this.onFirstValue = onFirstValue
        this.collector = collector
    }

    override suspend fun emit(value: T) {
        if (!this.handled.element) {
            // The flag is set before the hook runs, so if onFirstValue throws, later values do not
            // retry it.
            this.handled.element = true
            this.onFirstValue(value)
        }
        // The first value reaches collector only after onFirstValue has finished.
        this.collector.emit(value)
    }
}
