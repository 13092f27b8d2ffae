/*
 * Passes downstream only the subscription-modification responses that answer one stored request,
 * dropping the rest.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionModificationFilterCollector(
    private val collector: FlowCollector<ModifySubscriptionResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : FlowCollector<ModifySubscriptionResponse> {

    override suspend fun emit(value: ModifySubscriptionResponse) {
        // Logged before the check, so responses for other requests also appear in the log.
        helper.log("purchaseSubscriptionModification:filterUpdates; requestId=${value.requestId}")
        if (value.requestId == requestId) {
            // Suspends until the downstream collector has handled it.
            collector.emit(value)
        }
    }
}
