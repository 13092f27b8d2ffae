package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each bottom navigation event to its tab.
 */
class TransformingFlowCollector(
    private val collector: FlowCollector<NavigationTab>
) : FlowCollector<BottomNavigationEvent> {
    /**
     * Only the tab is forwarded; this suspends until the downstream emit returns.
     */
    override suspend fun emit(value: BottomNavigationEvent) = collector.emit(value.tab)
}
