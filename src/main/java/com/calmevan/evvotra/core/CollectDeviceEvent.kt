package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import shared.CompanionEvent
import shared.DeviceEntry

/**
 * Waits for the first entry that belongs to [device] and emits a cancel event for it.
 */
suspend fun EvvoTraManager.collectDeviceEvent(device: CompanionDevice) {
    val consumers = deviceUpdates.filterNotNull().filterIsInstance<DeviceEntry>()
    // Suspends until a matching entry arrives; nulls and non-DeviceEntry values are skipped, and
    // only the first match gets a cancel event.
    val consumer = consumers.filter { it.deviceId() == device.deviceID }.first()
    companionEvents.emit(CompanionEvent.DeviceCancelEvent(consumer.deviceId()))
}
