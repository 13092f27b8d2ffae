/*
 * Forwards to a wrapped collector only the purchase responses whose request id equals the stored
 * one.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the purchase responses that belong to [requestId]. */
class PurchaseResponseFilter(
    private val collector: FlowCollector<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : FlowCollector<PurchaseResponse> {
    override suspend fun emit(value: PurchaseResponse) {
        // This is logged before filtering, so responses for other requests are recorded too.
        helper.log("purchaseSubscription:filterUpdates; requestId=${value.requestId}")

        // Mismatches are dropped silently, and the source keeps being collected.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}
