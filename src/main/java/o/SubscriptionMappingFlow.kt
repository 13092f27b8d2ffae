/*
 * Presents a Subscriptions flow as a Subscription flow for one source, mapping each value only
 * when collected.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionMappingFlow(
    private val flow: Flow<Subscriptions>,
    private val hashtag: SubscriptionSource
) : Flow<Subscription> {

    override suspend fun collect(collector: FlowCollector<Subscription>) {
        // Each collect call wraps the downstream collector in a new mapping collector.
        flow.collect(SubscriptionMappingCollector(collector, hashtag))
    }
}
