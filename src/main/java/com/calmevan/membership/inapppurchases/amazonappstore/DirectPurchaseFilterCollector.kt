/*
 * Passes downstream only the purchase responses that answer one stored request, dropping all
 * others.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.FlowCollector

class DirectPurchaseFilterCollector(
    private val collector: FlowCollector<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : FlowCollector<PurchaseResponse> {

    override suspend fun emit(value: PurchaseResponse) {
        // Logged before the check, so responses for other requests are recorded too.
        helper.log("directSimplifiedPurchase:filterUpdates; requestId=${value.requestId}")
        if (value.requestId == requestId) {
            // Suspends until the downstream collector has handled it.
            collector.emit(value)
        }
    }
}
