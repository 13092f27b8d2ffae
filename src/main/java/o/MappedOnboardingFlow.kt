package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom flow that maps user updates to onboarding states.
 */
class MappedOnboardingFlow(
    private val source: Flow<UserUpdate>,
    private val onboarding: HestiaOnboarding,
) : Flow<OnboardingState> {
    override suspend fun collect(collector: FlowCollector<OnboardingState>) {
        // Every collect call starts a fresh collection of source with its own mapper wrapper.
        source.collect(OnboardingStateCollector(collector, onboarding))
    }
}
