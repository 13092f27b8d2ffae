/*
 * Wraps each class event in an EventChanged state before passing it to the downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ThreadWrappingCollector(
    private val collector: FlowCollector<WorkoutUiState.EventChanged>
) : FlowCollector<ClassEvent> {

    override suspend fun emit(value: ClassEvent) {
        collector.emit(WorkoutUiState.EventChanged(value))
    }
}
