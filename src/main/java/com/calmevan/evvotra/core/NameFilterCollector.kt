package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector

import common.DeviceTracker

/**
 * Forwards the value if the name matches. Else ignores it.
 */
internal class NameFilterCollector(
  private val collector: FlowCollector<DeviceTracker.Entry>,
  private val name: String,
) : FlowCollector<DeviceTracker.Entry> {
  override suspend fun emit(value: DeviceTracker.Entry) {
    // Exact, case-sensitive comparison; entries for other devices are dropped and never reach the
    // downstream collector.
    if (value.device().name == name) {
      collector.emit(value)
    }
  }
}
