package com.calmevan.onboarding.digital.landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LandingUpstreamFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    /**
     * Each collect call collects upstream anew; values are emitted unchanged, in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each upstream value is handed on to the downstream collector
        upstream.collect { value ->
            collector.emit(value)
        }
    }
}
