/*
 * Narrows a shared snapshot flow to one device. Nothing runs until collect is called, and each
 * collection wraps the caller in its own SameDeviceCollector for the same device.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.DeviceSnapshot

internal class SameDeviceFlow(private val upstream: Flow<DeviceSnapshot>, private val device: CompanionDevice) : Flow<DeviceSnapshot> {

    override suspend fun collect(collector: FlowCollector<DeviceSnapshot>) {
        upstream.collect(SameDeviceCollector(collector, device))
    }
}
