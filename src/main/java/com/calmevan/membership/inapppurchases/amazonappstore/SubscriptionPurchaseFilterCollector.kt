/*
 * Passes downstream only the subscription purchase responses that answer one stored request,
 * dropping the rest.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionPurchaseFilterCollector(
    private val collector: FlowCollector<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : FlowCollector<PurchaseResponse> {

    override suspend fun emit(value: PurchaseResponse) {
        // Logged before the check, so non-matching request IDs are recorded too.
        helper.log("purchaseSubscription:filterUpdates; requestId=${value.requestId}")
        if (value.requestId == requestId) {
            // Suspends until the downstream collector handles it.
            collector.emit(value)
        }
    }
}
