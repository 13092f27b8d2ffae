/*
 * Drops every status that is not UpdateAvailable, including null, and hands the rest on unchanged.
 * DeviceMapper's cast downstream then only sees matching values.
 */
package com.calmevan.companion.devices.digital.hestia

import kotlinx.coroutines.flow.FlowCollector

import core.FirmwareUpdateStatus

/** Passes on only update-available statuses. */
class StatusFilter(
    private val collector: FlowCollector<FirmwareUpdateStatus.UpdateAvailable>,
) : FlowCollector<FirmwareUpdateStatus?> {

  override suspend fun emit(value: FirmwareUpdateStatus?) {
    if (value is FirmwareUpdateStatus.UpdateAvailable) {
      collector.emit(value)
    }
  }
}
