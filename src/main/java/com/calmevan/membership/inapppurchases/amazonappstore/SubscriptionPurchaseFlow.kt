/*
 * Narrows an upstream purchase-response flow to one request ID by routing every collection through
 * SubscriptionPurchaseFilterCollector.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the flow of [PurchaseResponse] to the responses for the given request.
 */
class SubscriptionPurchaseFlow(
    private val flow: Flow<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : Flow<PurchaseResponse> {

    override suspend fun collect(collector: FlowCollector<PurchaseResponse>) {
        // A new filter is built per collect call, and collection ends only when the upstream flow
        // ends, since a match does not stop it. Upstream errors are not caught here.
        flow.collect(
            SubscriptionPurchaseFilterCollector(
                collector = collector,
                helper = helper,
                requestId = requestId,
            ),
        )
    }
}
