package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * This class intercepts user updates and delegates them to a mapper to
 * translate them to onboarding states.
 */
class OnboardingStateCollector(
    private val collector: FlowCollector<OnboardingState>,
    private val onboarding: HestiaOnboarding,
) : FlowCollector<UserUpdate> {
    override suspend fun emit(value: UserUpdate) {
        // Each update yields exactly one state, forwarded in arrival order without buffering.
        val state = onboarding.stateMapper().toState(value)
        collector.emit(state)
    }
}
