/*
 * Adapts a user-state flow into a verification-state flow, unwrapping each upstream value as it is
 * collected.
 */
package com.calmevan.onboarding.digital.landing

import app.UserState
import app.VerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LandingUserStateFlow(
    private val upstream: Flow<UserState>
) : Flow<VerificationState> {
    override suspend fun collect(collector: FlowCollector<VerificationState>) {
        // Any upstream state that is not a verification state throws ClassCastException.
        upstream.collect(LandingUserStateCollector(collector))
    }
}
