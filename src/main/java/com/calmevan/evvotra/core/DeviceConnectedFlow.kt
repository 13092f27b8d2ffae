/*
 * Turns a nullable device stream into a connected or not-connected stream, collecting the source
 * once per collect call through a new DeviceConnectedCollector.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConnectedFlow(private val source: Flow<CompanionDevice?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DeviceConnectedCollector(
                collector
            )
        )
    }
}
