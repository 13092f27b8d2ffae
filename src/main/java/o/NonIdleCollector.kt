/*
 * Forwards each emitted outcome to the wrapped collector, dropping any Outcome.Empty value.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.FlowCollector

class NonIdleCollector(
    private val collector: FlowCollector<Outcome<Subscriptions, Throwable>>
) : FlowCollector<Outcome<Subscriptions, Throwable>> {
    override suspend fun emit(value: Outcome<Subscriptions, Throwable>) {
        // Other outcomes pass through unchanged and in order.
        if (value !is Outcome.Empty) {
            collector.emit(value)
        }
    }
}
