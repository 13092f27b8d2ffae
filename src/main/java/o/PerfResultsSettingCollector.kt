package o

import kotlinx.coroutines.flow.FlowCollector

class PerfResultsSettingCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<Settings> {
    /**
     * A null flag value passes through unchanged; isPerfResultsShown maps it to false.
     */
    override suspend fun emit(value: Settings) =
        collector.emit(value.get(RequestProgress.showPerfResults))
}
