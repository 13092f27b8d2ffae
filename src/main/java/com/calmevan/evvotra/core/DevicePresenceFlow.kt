/*
 * Exposes a nullable device stream as a presence stream, where every collect call collects the
 * source once through a new DevicePresenceCollector.
 */
package com.calmevan.evvotra.core

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DevicePresenceFlow(private val source: Flow<CompanionDevice?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            DevicePresenceCollector(
                collector
            )
        )
    }
}
