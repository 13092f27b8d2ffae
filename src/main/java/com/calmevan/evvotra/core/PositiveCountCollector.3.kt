/*
 * Forwards a snapshot only when its count() is above zero, so snapshots with a zero or negative
 * count never reach the downstream collector.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import shared.DeviceSnapshot

internal class PositiveCountCollector(
    private val collector: FlowCollector<DeviceSnapshot>
) : FlowCollector<DeviceSnapshot> {

    override suspend fun emit(value: DeviceSnapshot) {
        if (value.count() > 0) collector.emit(value)
    }
}
