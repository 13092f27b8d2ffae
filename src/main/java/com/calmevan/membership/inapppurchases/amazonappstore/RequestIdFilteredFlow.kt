/*
 * Wraps a flow of user-data responses so that each collection receives only the responses whose
 * request id equals the given one.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserDataResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestIdFilteredFlow(
  private val flow: Flow<UserDataResponse>,
  private val requestId: RequestId
) : Flow<UserDataResponse> {
  override suspend fun collect(collector: FlowCollector<UserDataResponse>) {
    // Each collect call collects the upstream flow again through a new filtering collector.
    flow.collect(RequestIdFilteringCollector(collector, requestId))
  }
}
