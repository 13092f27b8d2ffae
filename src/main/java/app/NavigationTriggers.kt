/*
 * Turns two upstream signals into navigation targets: survey modal opening events from provider
 * become FindFirstClass, and each Screen emitted by source.observe(Screen.GymOrClassesList)
 * becomes Paywall. Each wrapper Flow wraps the downstream collector only when collect is called,
 * so filtering and mapping run per collection. Both results end up in mergedFlow.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class NavigationTriggers @InjectConstructor constructor(
    source: ScreenTracker,
    provider: UiEventSource
) {
    class SurveyFilterFlow(private val flow: Flow<UiEvent>) : Flow<UiEvent> {
        override suspend fun collect(collector: FlowCollector<UiEvent>) {
            flow.collect(SurveyFilterCollector(collector))
        }
    }

    // Passes on only the survey modal opening events.
    class SurveyFilterCollector(private val collector: FlowCollector<UiEvent>) :
        FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            if (value == UiEvent.SURVEY_MODAL_OPEN) {
                collector.emit(value)
            }
        }
    }

    /**
     * Ignores the event's value, so it relies on SurveyFilterFlow upstream to pass only
     * SURVEY_MODAL_OPEN.
     */
    class FirstClassFlow(private val flow: Flow<UiEvent>) : Flow<NavigationTarget> {
        override suspend fun collect(collector: FlowCollector<NavigationTarget>) {
            flow.collect(FirstClassCollector(collector))
        }
    }

    class PaywallFlow(private val flow: Flow<Screen>) : Flow<NavigationTarget> {
        override suspend fun collect(collector: FlowCollector<NavigationTarget>) {
            flow.collect(PaywallCollector(collector))
        }
    }

    class FirstClassCollector(private val collector: FlowCollector<NavigationTarget>) : FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            collector.emit(NavigationTarget.FindFirstClass)
        }
    }

    /**
     * Any Screen value, not just a particular one, produces Paywall.
     */
    class PaywallCollector(private val collector: FlowCollector<NavigationTarget>) : FlowCollector<Screen> {
        override suspend fun emit(value: Screen) {
            collector.emit(NavigationTarget.Paywall)
        }
    }

    private val firstFlow = FirstClassFlow(SurveyFilterFlow(provider.events()).shareFlow())
    private val paywallFlow = PaywallFlow(source.observe(Screen.GymOrClassesList).shareFlow())
    /**
     * merge forwards targets from both flows as each emits, with no ordering between them.
     */
    val mergedFlow: Flow<NavigationTarget> = merge(firstFlow, paywallFlow).shareFlow()
}
