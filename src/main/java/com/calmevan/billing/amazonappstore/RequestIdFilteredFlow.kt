/*
 * Views a source flow of product data responses as a flow that yields only responses to one
 * request, by collecting the source through a RequestIdFilter wrapping the caller's collector.
 */
package com.calmevan.billing.amazonappstore

import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.RequestId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters an emitted flow based on a [RequestId]
 */
internal class RequestIdFilteredFlow internal constructor(
    private val source: Flow<ProductDataResponse>,
    private val requestId: RequestId
) : Flow<ProductDataResponse> {

    override suspend fun collect(collector: FlowCollector<ProductDataResponse>) {
        // Each call to collect starts its own collection of the source with a fresh filter.
        source.collect(RequestIdFilter(collector, requestId))
    }
}
