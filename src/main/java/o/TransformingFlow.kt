package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each bottom navigation event to its tab.
 */
class TransformingFlow(
    private val source: Flow<BottomNavigationEvent>
) : Flow<NavigationTab> {
    /**
     * The source is collected again on every call; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<NavigationTab>) {
        source.collect(TransformingFlowCollector(collector))
    }
}
