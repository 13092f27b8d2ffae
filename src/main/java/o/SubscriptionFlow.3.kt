/*
 * Each collect re-collects the subscription upstream through a SubscriptionFilterCollector, giving
 * the caller one active-or-not Boolean per subscription.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFlow(
    private val upstream: Flow<Subscription>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SubscriptionFilterCollector(collector))
    }
}
