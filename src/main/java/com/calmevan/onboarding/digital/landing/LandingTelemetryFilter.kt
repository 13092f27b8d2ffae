/*
 * Sits between a user-state flow and a downstream collector, forwarding matching values unchanged
 * and silently discarding the rest.
 */
package com.calmevan.onboarding.digital.landing

import app.UserState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only verification user states.
class LandingTelemetryFilter(
    private val collector: FlowCollector<UserState>
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        if (value is UserState.Verification) {
            collector.emit(value)
        }
    }
}
