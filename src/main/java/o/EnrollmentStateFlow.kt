package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnrollmentStateFlow(
    private val source: Flow<*>,
    private val viewModel: ProgramOnboardingViewModel,
) : Flow<EnrollmentState> {

    override suspend fun collect(collector: FlowCollector<EnrollmentState>) {
        // Every collect starts a fresh collection of the source. Nothing is cached.
        source.collect(TokenMappingCollector(collector, viewModel))
    }
}
