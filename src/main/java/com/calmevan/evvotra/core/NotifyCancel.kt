/*
 * Emits a cancel event for the held device into the manager's event flow, and invoke suspends
 * until that emit returns.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import o.DeviceEvent

internal class NotifyCancel(private val manager: EvvoTraManager, private val device: CompanionDevice) {

    suspend operator fun invoke() {
        EvvoTraManager.eventFlow(manager).emit(DeviceEvent.CancelEvent(device))
    }

}
