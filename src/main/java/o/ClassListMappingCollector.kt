/*
 * Converts each getAuthenticationToken value to ProgramDetails with the view model's
 * purchaseDetails and emits it downstream; a null or non-Result accessgetALLcp throws instead.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.getAuthenticationToken

class ClassListMappingCollector(
    private val collector: FlowCollector<ProgramDetails>,
    private val viewModel: ProgramOnboardingViewModel,
) : FlowCollector<getAuthenticationToken<*>> {

    override suspend fun emit(value: getAuthenticationToken<*>) {
        val payload = viewModel.purchaseDetails.convert(
            value.accessgetALLcp!! as ProgramDetailsQuery.Result
        )
        collector.emit(payload)
    }
}
