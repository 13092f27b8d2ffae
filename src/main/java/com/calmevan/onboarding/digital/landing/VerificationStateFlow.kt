/*
 * Presents a flow of VerificationResult as a flow of VerificationState; each call to collect
 * collects the source flow again.
 */
package com.calmevan.onboarding.digital.landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.calmevan.onboarding.digital.VerificationResult
import com.calmevan.onboarding.digital.VerificationState

internal class VerificationStateFlow(
    private val flow: Flow<VerificationResult>
) : Flow<VerificationState> {

    override suspend fun collect(collector: FlowCollector<VerificationState>) {
        // Each result is unwrapped by VerificationStateCollector, so the source must emit only
        // Success values.
        flow.collect(VerificationStateCollector(collector))
    }
}
