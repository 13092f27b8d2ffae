package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class RequestProgress @InjectConstructor constructor(
    private val source: SettingsStore<Settings>
) {

    companion object {
        private val perfResultsFlag: Settings.Key<Boolean> =
            SettingsKeys.booleanKey("KEY_SHOW_PERF_RESULTS_VIEW")

        /** Key of the flag that shows the perf results view. */
        val showPerfResults: Settings.Key<Boolean> get() = perfResultsFlag
    }

    /**
     * Reads the first value of the `showPerfResults` flag from the store.
     * Returns false when the flag is unset or the store emits nothing.
     */
    suspend fun isPerfResultsShown(): Boolean = ProgressFlow(source.dataFlow()).firstOrNull() ?: false

    /** Set or clear the `showPerfResults` flag. */
    suspend fun setPerfResultsShown(show: Boolean) = edit(source) {
        set(showPerfResults, show)
    }

    /**
     * `Flow` wrapper around a [Settings] flow.
     * Collects the source flow and emits the value of the `showPerfResults` flag.
     */
    class ProgressFlow(
        private val upstream: Flow<Settings>
    ) : Flow<Boolean?> {
        /**
         * The flow reads the store only while something collects it. firstOrNull in
         * isPerfResultsShown stops collection after the first upstream Settings, so each call
         * reads the store once.
         */
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            // Each upstream Settings produces exactly one flag value, in the same order.
            upstream.collect(PerfResultsSettingCollector(collector))
        }
    }
}
