package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects navigation events from the flow adapting those to results.
 */
class BottomNavFlowCollector<T : Any>(private val collector: FlowCollector<NavigationResult>) :
    FlowCollector<T> {

    /**
     * The cast throws ClassCastException for any value that is not a BottomNavigationEvent.
     */
    override suspend fun emit(value: T) {
        collector.emit((value as BottomNavigationEvent).toResult())
    }
}
