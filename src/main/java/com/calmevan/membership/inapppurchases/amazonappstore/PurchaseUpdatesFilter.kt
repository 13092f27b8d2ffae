/*
 * Each call to collect starts a fresh collection of the source and routes its responses through
 * RequestFilteredCollector, which decides what reaches the caller.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the responses that belong to the given request.
 */
internal class PurchaseUpdatesFilter(
    private val source: Flow<PurchaseUpdatesResponse>,
    private val requestId: RequestId
) : Flow<PurchaseUpdatesResponse> {
    override suspend fun collect(collector: FlowCollector<PurchaseUpdatesResponse>) {
        // The downstream collector is wrapped rather than called directly, so responses for other
        // requests stop inside the source's emit path.
        source.collect(RequestFilteredCollector(collector, requestId))
    }
}
