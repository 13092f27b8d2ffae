package com.calmevan.evvotra.core

import AlvaRia.DeviceEvents
import AlvaRia.DeviceWrite
import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

// Maps the current device and write consumer to a single DeviceEvents value.
internal suspend fun FlowCollector<DeviceEvents>.emitDeviceEvent(
    device: CompanionDevice?,
    consumer: DeviceWrite.WriteConsumer?,
) {
    when {
        // This case must come first: a consumer counts only alongside a device, and a consumer
        // without a device falls through to Idle.
        device != null && consumer != null -> emit(DeviceEvents.Consumer(consumer))
        device != null -> emit(DeviceEvents.Device(device))
        else -> emit(DeviceEvents.Idle)
    }
}
