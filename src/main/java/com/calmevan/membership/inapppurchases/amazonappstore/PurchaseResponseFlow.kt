/*
 * Narrows a source flow of purchase responses to one request id by wrapping each downstream
 * collector in a PurchaseResponseFilter.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseResponseFlow(
    private val source: Flow<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : Flow<PurchaseResponse> {
    /**
     * This suspends until the source completes, so to stop after a match the caller must cancel,
     * for example with first().
     */
    override suspend fun collect(collector: FlowCollector<PurchaseResponse>) =
        source.collect(
            PurchaseResponseFilter(
                collector = collector,
                helper = helper,
                requestId = requestId,
            ),
        )
}
