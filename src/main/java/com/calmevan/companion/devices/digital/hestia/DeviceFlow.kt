/*
 * Turns a stream of firmware statuses into a stream of devices by collecting the source through a
 * DeviceMapper wrapped around each downstream collector.
 */
package com.calmevan.companion.devices.digital.hestia

import com.calmevan.common.dto.CompanionDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import core.FirmwareUpdateStatus

class DeviceFlow(
    private val source: Flow<FirmwareUpdateStatus?>,
) : Flow<CompanionDevice> {

  override suspend fun collect(collector: FlowCollector<CompanionDevice>) {
    source.collect(DeviceMapper(collector))
  }
}
