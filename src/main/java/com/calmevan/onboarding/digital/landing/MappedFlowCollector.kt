/*
 * Forwards to the wrapped collector only values that are VerificationResult.Success and drops
 * every other value, null included, without error.
 */
package com.calmevan.onboarding.digital.landing

import kotlinx.coroutines.flow.FlowCollector
import com.calmevan.onboarding.digital.VerificationResult

internal class MappedFlowCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This is a runtime type check, so for a T that is never a Success nothing is emitted.
        when (value) {
            is VerificationResult.Success -> collector.emit(value)
            else -> {
                /* Do Nothing */
            }
        }
    }
}
