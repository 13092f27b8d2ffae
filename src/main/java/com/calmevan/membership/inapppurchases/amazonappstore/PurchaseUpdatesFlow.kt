/*
 * Routes a source flow of purchase responses through a PurchaseUpdatesFilter bound to the given
 * helper and request id.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseUpdatesFlow(
    private val source: Flow<PurchaseResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : Flow<PurchaseResponse> {
    /**
     * Each collection builds a fresh filter around its own collector, so separate collectors share
     * no filter state.
     */
    override suspend fun collect(collector: FlowCollector<PurchaseResponse>) =
        source.collect(
            PurchaseUpdatesFilter(
                collector,
                helper,
                requestId,
            ),
        )
}
