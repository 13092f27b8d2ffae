/*
 * Wraps a flow collector so each value is forwarded first and then followed by a fixed pause of
 * delayMillis.
 */
package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedEmitter(
    private val delegate: FlowCollector<Any?>,
    private val delayMillis: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
        delay(delayMillis)
    }
}
