/*
 * Turns an untyped source flow into a flow of ProgramDetails by collecting it through a
 * ClassListMappingCollector bound to the view model.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClassListFlow(
    private val source: Flow<*>,
    private val viewModel: ProgramOnboardingViewModel,
) : Flow<ProgramDetails> {

    override suspend fun collect(collector: FlowCollector<ProgramDetails>) {
        source.collect(ClassListMappingCollector(collector, viewModel))
    }
}
