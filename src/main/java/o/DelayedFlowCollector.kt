/*
 * Paces a flow: each value is forwarded first, then emit suspends for delayMillis before the
 * upstream can send the next.
 */
package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlowCollector<T> : FlowCollector<T> {
    private val collector: FlowCollector<T>
    private val delayMillis: Long

    constructor(collector: FlowCollector<T>, delayMillis: Long) {
        this.collector = collector
        this.delayMillis = delayMillis
    }

    override suspend fun emit(value: T) {
        this.collector.emit(value)
        // The first value goes out at once; delay returns immediately when delayMillis is zero or
        // negative.
        delay(this.delayMillis)
    }
}
