package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector

import common.DeviceTracker

/**
 * Forwards only values with a count above 0 and ignores the others.
 */
internal class PositiveCountCollector(
  private val collector: FlowCollector<DeviceTracker.Entry>,
) : FlowCollector<DeviceTracker.Entry> {
  override suspend fun emit(value: DeviceTracker.Entry) {
    // Zero and negative counts are dropped, so the downstream sees only entries counted at least
    // once.
    if (value.count() > 0) {
      collector.emit(value)
    }
  }
}
