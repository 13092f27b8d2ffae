/*
 * Exposes the upstream outcome flow without Outcome.Empty values by giving each collection a
 * NonIdleCollector around the caller's collector.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonIdleFlow(private val upstream: Flow<Outcome<Subscriptions, Throwable>>) : Flow<Outcome<Subscriptions, Throwable>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Subscriptions, Throwable>>) {
        // Filter out all idle state updates.
        upstream.collect(NonIdleCollector(collector))
    }
}
