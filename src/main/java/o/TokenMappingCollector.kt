/*
 * Converts each getAuthenticationToken value to an EnrollmentState with the view model's
 * purchaseDetails and forwards it to the wrapped collector, one emission per input.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.getAuthenticationToken

class TokenMappingCollector(
    private val collector: FlowCollector<EnrollmentState>,
    private val viewModel: ProgramOnboardingViewModel,
) : FlowCollector<getAuthenticationToken<*>> {

    override suspend fun emit(value: getAuthenticationToken<*>) {
        val tagResult = viewModel.purchaseDetails.toEnrollmentState(
            value
        )
        collector.emit(tagResult)
    }
}
