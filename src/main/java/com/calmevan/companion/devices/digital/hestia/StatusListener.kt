/*
 * Publishes each status callback from the firmware checker into the manager's state flow, which
 * drives both updateState and the observer that starts updates.
 */
package com.calmevan.companion.devices.digital.hestia

import core.FirmwareStatusListener
import core.FirmwareUpdateStatus

import timber.log.Timber

class StatusListener internal constructor(
    private val manager: HestiaFirmwareUpdateManager,
) : FirmwareStatusListener {

  override fun onStatusChanged(status: FirmwareUpdateStatus) {
    // Replaces the previous status. A StateFlow does not re-emit a value equal to the current one.
    manager._updateStateUpstream.value = status
    Timber.d("Received firmware update status: $status")
  }
}
