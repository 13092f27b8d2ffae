package com.calmevan.evvotra.core

import AlvaRia.DeviceChanges
import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

// Waits up to 10 seconds for the first result about the given device, then publishes that device as changed.
internal suspend fun EvvoTraManager.awaitWriteResult(device: CompanionDevice) {
    // With no matching notification in 10 seconds, this throws TimeoutCancellationException and
    // nothing is emitted.
    withTimeout(10.seconds) {
        // Matches by id, so any instance with the same id counts.
        notifications
            .filterNotNull()
            .filter { it.device.id == device.id }
            .first()
            .let { deviceChanges.emit(DeviceChanges.Changed(it.device)) }
    }
}
