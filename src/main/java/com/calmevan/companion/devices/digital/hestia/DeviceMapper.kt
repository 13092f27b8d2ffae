/*
 * Forwards the device carried by each incoming status. The cast throws for any other status, so
 * the manager only feeds it values that StatusFilter has already narrowed to UpdateAvailable.
 */
package com.calmevan.companion.devices.digital.hestia

import com.calmevan.common.dto.CompanionDevice

import kotlinx.coroutines.flow.FlowCollector

import core.FirmwareUpdateStatus

/** Passes on the device of each update-available status. */
class DeviceMapper(
    private val collector: FlowCollector<CompanionDevice>,
) : FlowCollector<FirmwareUpdateStatus?> {

  override suspend fun emit(value: FirmwareUpdateStatus?) {
    collector.emit((value as FirmwareUpdateStatus.UpdateAvailable).device)
  }
}
