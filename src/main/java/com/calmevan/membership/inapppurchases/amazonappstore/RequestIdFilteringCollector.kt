/*
 * Passes a value to the wrapped collector only when its request id equals the stored id, and drops
 * every other value.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserDataResponse

import kotlinx.coroutines.flow.FlowCollector

class RequestIdFilteringCollector<T>(
  private val collector: FlowCollector<T>,
  private val requestId: RequestId
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Every value is cast to UserDataResponse, so a value of any other type throws
    // ClassCastException.
    if ((value as UserDataResponse).requestId == requestId) {
      collector.emit(value)
    }
  }
}
