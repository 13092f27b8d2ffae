package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards the flag stored under the show-perf-results key, or null when it is unset.
class FlagEmitter(private val collector: FlowCollector<Boolean?>) : FlowCollector<VariableStatus> {
    override suspend fun emit(value: VariableStatus) {
        // Emits for every snapshot, even when the flag value is unchanged.
        collector.emit(value[ShowPerfResultsPrefs.key])
    }
}
