/*
 * Filters an upstream snapshot flow down to positive counts. The filtering happens on each
 * collection, because every collect wraps the caller in a new PositiveCountCollector.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.DeviceSnapshot

internal class PositiveCountFlow(private val upstream: Flow<DeviceSnapshot>) : Flow<DeviceSnapshot> {

    override suspend fun collect(collector: FlowCollector<DeviceSnapshot>) {
        upstream.collect(PositiveCountCollector(collector))
    }
}
