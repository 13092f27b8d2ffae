/*
 * Emits only the source's telemetry events whose id equals the id in the view model's current
 * params.
 */
package com.calmevan.onboarding.digital.emailverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.TelemetryRequestState

// Forwards only the events whose id matches the view model's params.
private class MatchingEventFlow(
    private val source: Flow<*>,
    private val viewModel: EmailVerificationFragmentViewModel
) : Flow<TelemetryRequestState.Event> {
    override suspend fun collect(collector: FlowCollector<TelemetryRequestState.Event>) {
        // Any value that is not an event fails the cast with ClassCastException.
        source.collect { value ->
            val event = value as TelemetryRequestState.Event

            // Params are read for each value, so changed params apply to later events.
            val params = viewModel.params

            if (event.id == params.id) {
                collector.emit(event)
            }
        }
    }
}
