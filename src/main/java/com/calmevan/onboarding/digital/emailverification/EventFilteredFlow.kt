/*
 * Wraps a source flow so its collectors receive only the TelemetryRequestState.Event values, in
 * source order.
 */
package com.calmevan.onboarding.digital.emailverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.TelemetryRequestState

// Forwards only the values that are telemetry events.
private class EventFilteredFlow<out T>(
    private val source: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call collects the source again; no values are buffered or shared.
        source.collect { value ->
            if (value is TelemetryRequestState.Event) {
                collector.emit(value)
            }
        }
    }
}
