package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import common.DeviceTracker

/**
 * Filters a flow to those with a count above 0.
 */
internal class PositiveCountFlow(
  private val flow: Flow<DeviceTracker.Entry>,
) : Flow<DeviceTracker.Entry> {
  override suspend fun collect(collector: FlowCollector<DeviceTracker.Entry>) {
    // Nothing is filtered until collect is called; each call collects the wrapped flow anew.
    flow.collect(PositiveCountCollector(collector))
  }
}
