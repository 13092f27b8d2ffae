/*
 * Adapts a flow of class events into a flow of EventChanged UI states.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClassEventFlow(
    private val upstream: Flow<ClassEvent>
) : Flow<WorkoutUiState.EventChanged> {
    override suspend fun collect(collector: FlowCollector<WorkoutUiState.EventChanged>) {
        // Each downstream collector triggers its own upstream collection.
        upstream.collect(ThreadWrappingCollector(collector))
    }
}
