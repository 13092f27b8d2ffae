/*
 * Adapts a VerificationState collector to take VerificationResult values by passing on each
 * Success's state.
 */
package com.calmevan.onboarding.digital.landing

import kotlinx.coroutines.flow.FlowCollector
import com.calmevan.onboarding.digital.VerificationResult
import com.calmevan.onboarding.digital.VerificationState

internal class VerificationStateCollector(
    private val collector: FlowCollector<VerificationState>
) : FlowCollector<VerificationResult> {

    override suspend fun emit(value: VerificationResult) {
        // Every value must be a VerificationResult.Success; any other subtype makes this cast
        // throw ClassCastException, which ends collection.
        collector.emit((value as VerificationResult.Success).state)
    }
}
