/*
 * Maps each companion-device value to whether one is present: a device gives true, null gives
 * false.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConnectedCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CompanionDevice?> {

    override suspend fun emit(value: CompanionDevice?) = collector.emit(value != null)
}
