/*
 * Narrows a nullable status stream to UpdateAvailable values. Each collect call wraps its
 * collector in a fresh StatusFilter, so nothing is shared between collections.
 */
package com.calmevan.companion.devices.digital.hestia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import core.FirmwareUpdateStatus

class StatusFilterFlow(
    private val source: Flow<FirmwareUpdateStatus?>,
) : Flow<FirmwareUpdateStatus.UpdateAvailable> {

  override suspend fun collect(collector: FlowCollector<FirmwareUpdateStatus.UpdateAvailable>) {
    source.collect(StatusFilter(collector))
  }
}
