/*
 * Suspends until the billing client's purchase flow emits, then returns only that first
 * PurchaseRequest.
 */
package com.calmevan.billing.googleplay.clientmanager

import kotlinx.coroutines.flow.first
import o.PurchaseUpdate.PurchaseRequest

internal class PurchaseFlowFirst(
    private val manager: BillingClientManager
) {
    suspend fun collectFirst(): PurchaseRequest =
        manager.billingClient.purchaseFlow().first()
}
