/*
 * Narrows an upstream flow of subscription-modification responses to one request ID by routing
 * every collection through SubscriptionModificationFilterCollector.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the flow of [ModifySubscriptionResponse] to the responses for the given request.
 */
class SubscriptionModificationFlow(
    private val flow: Flow<ModifySubscriptionResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : Flow<ModifySubscriptionResponse> {

    override suspend fun collect(collector: FlowCollector<ModifySubscriptionResponse>) {
        // A new filter is built per collect call, and collection ends only when the upstream flow
        // ends, since a match does not stop it.
        flow.collect(
            SubscriptionModificationFilterCollector(
                collector = collector,
                helper = helper,
                requestId = requestId,
            ),
        )
    }
}
