/*
 * Wraps a flow of stored strings so that collecting it yields decoded Subscriptions values, with
 * decoding done by SubscriptionDecodingCollector.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFlow(
    private val upstream: Flow<String?>,
    private val owner: DefaultSubscriptionsStorage,
) : Flow<Subscriptions?> {

    override suspend fun collect(collector: FlowCollector<Subscriptions?>) {
        // The owner goes along so that the decoding collector can use its storage and jsonHelper.
        upstream.collect(SubscriptionDecodingCollector(collector, owner))
    }
}
