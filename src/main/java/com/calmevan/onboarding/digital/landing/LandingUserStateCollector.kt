package com.calmevan.onboarding.digital.landing

import app.UserState
import app.VerificationState
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each verification user state into its verification state for the downstream collector.
class LandingUserStateCollector(
    private val collector: FlowCollector<VerificationState>
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        // The cast throws for any state other than Verification, so the upstream must pass only
        // verification states.
        collector.emit((value as UserState.Verification).verificationState)
    }
}
