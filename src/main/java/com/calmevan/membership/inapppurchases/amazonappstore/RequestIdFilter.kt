/*
 * Wraps a flow collector so that only user data responses carrying the request id given at
 * construction reach it, and all others are dropped without error.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserDataResponse

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the responses that answer the given request.
internal class RequestIdFilter(
    private val collector: FlowCollector<UserDataResponse>,
    private val requestId: RequestId
) : FlowCollector<UserDataResponse> {
    override suspend fun emit(value: UserDataResponse) {
        // Kotlin == calls RequestId.equals, so a match depends on that class's equality.
        if (value.requestId == requestId) {
            collector.emit(value)
        }
    }
}
