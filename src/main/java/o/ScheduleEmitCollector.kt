package o

import kotlinx.coroutines.flow.FlowCollector

class ScheduleEmitCollector<T>(
    private val collector: FlowCollector<BrileTorUiState>,
    private val callback: BrileTorViewModel
) : FlowCollector<T> {
    // Maps each upstream value to UI state for the screen's week parameter
    override suspend fun emit(value: T) {
        // Upstream values must be BrileTorData or the cast throws; the week is read on each
        // emission.
        collector.emit((value as BrileTorData).toUiState(callback.parameter().weekNumber()))
    }
}
