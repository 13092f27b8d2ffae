/*
 * Forwards to a wrapped collector only the modify-subscription responses whose request id equals
 * the stored one, and drops the rest.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the modification responses that belong to [requestId]. */
class ModificationResponseFilter(
    private val collector: FlowCollector<ModifySubscriptionResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : FlowCollector<ModifySubscriptionResponse> {
    override suspend fun emit(value: ModifySubscriptionResponse) {
        // This runs before the check, so every incoming response reaches helper.log, whether it
        // matches or not.
        helper.log("purchaseSubscriptionModification:filterUpdates; requestId=${value.requestId}")

        // Non-matching values are skipped without error, so collection of the source continues.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}
