/*
 * Maps each companion-device value to true when a device is given and false when it is null.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

internal class DevicePresenceCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CompanionDevice?> {

    override suspend fun emit(value: CompanionDevice?) = collector.emit(value != null)
}
