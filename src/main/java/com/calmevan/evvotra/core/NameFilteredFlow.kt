package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import common.DeviceTracker

/**
 * Filters a flow to those with a matching name.
 */
internal class NameFilteredFlow(
  private val flow: Flow<DeviceTracker.Entry>,
  private val name: String,
) : Flow<DeviceTracker.Entry> {
  override suspend fun collect(collector: FlowCollector<DeviceTracker.Entry>) {
    // Each collect call wraps its own collector, so no state is shared between collectors, and the
    // wrapped flow is collected once per call.
    flow.collect(NameFilterCollector(collector, name))
  }
}

/**
 * Filter the flow to items with matching name.
 */
internal fun Flow<DeviceTracker.Entry>.filterName(name: String): Flow<DeviceTracker.Entry> =
  NameFilteredFlow(this, name)
