/*
 * Keeps only the purchase-update responses whose request id equals a given one. The extension
 * wraps the upstream flow in a new cold flow. Each time that flow is collected, it collects the
 * upstream through a RequestMatchingCollector, which forwards matching values downstream and drops
 * the rest.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the responses that answer the given request. */
internal fun Flow<PurchaseUpdatesResponse>.requestMatching(requestId: RequestId): Flow<PurchaseUpdatesResponse> =
    object : Flow<PurchaseUpdatesResponse> {
        override suspend fun collect(collector: FlowCollector<PurchaseUpdatesResponse>) {
            this@requestMatching.collect(RequestMatchingCollector(collector, requestId))
        }
    }

private class RequestMatchingCollector(
    private val collector: FlowCollector<PurchaseUpdatesResponse>,
    private val requestId: RequestId
) : FlowCollector<PurchaseUpdatesResponse> {
    override suspend fun emit(value: PurchaseUpdatesResponse) {
        // A response answering another request is silently skipped.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}
