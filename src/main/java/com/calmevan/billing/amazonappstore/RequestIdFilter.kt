/*
 * Passes on to a wrapped collector only those product data responses whose request id equals the
 * one given; all others are silently dropped.
 */
package com.calmevan.billing.amazonappstore

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters emissions based on [RequestId]
 */
internal class RequestIdFilter internal constructor(
    private val collector: FlowCollector<ProductDataResponse>,
    private val requestId: RequestId
) : FlowCollector<ProductDataResponse> {

    override suspend fun emit(value: ProductDataResponse) {
        if (value.requestId == requestId) {
            // Suspends until the downstream collector has handled the value.
            collector.emit(value)
        }
    }
}
