/*
 * Passes on only the snapshots that belong to the held device and drops all others.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector
import shared.DeviceSnapshot

internal class SameDeviceCollector(
    private val collector: FlowCollector<DeviceSnapshot>,
    private val device: CompanionDevice
) : FlowCollector<DeviceSnapshot> {

    override suspend fun emit(value: DeviceSnapshot) {
        // The match compares ids only, so a different CompanionDevice object with an equal id
        // still passes.
        if (value.device().id == device.id) collector.emit(value)
    }
}
