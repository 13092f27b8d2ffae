/*
 * Forwards a purchase-update response to the wrapped collector only when its request ID equals the
 * one given at construction.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.FlowCollector

internal class RequestFilteredCollector(
    private val collector: FlowCollector<PurchaseUpdatesResponse>,
    private val requestId: RequestId
) : FlowCollector<PurchaseUpdatesResponse> {
    override suspend fun emit(value: PurchaseUpdatesResponse) {
        // Non-matching responses return without emitting, so the downstream collector sees nothing
        // for them.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}
