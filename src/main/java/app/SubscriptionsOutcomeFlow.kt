/*
 * Passes each outcome from the source flow through a FilterOutCollector before it reaches the
 * downstream collector.
 */
package app

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.Outcome

class SubscriptionsOutcomeFlow(private val source: Flow<Outcome<Subscriptions, Throwable>>) :
    Flow<Outcome<Subscriptions, Throwable>> {
    override suspend fun collect(collector: FlowCollector<Outcome<Subscriptions, Throwable>>) {
        // Each call collects the source again.
        source.collect(FilterOutCollector(collector))
    }
}
