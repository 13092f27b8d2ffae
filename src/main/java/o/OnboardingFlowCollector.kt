/*
 * Forwards each emitted value, cast to OnboardingPage, as its shownKey lookup to a Boolean?
 * collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class OnboardingFlowCollector<T>(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as OnboardingPage).isShown(OnboardingGate.shownKey))
    }
}
