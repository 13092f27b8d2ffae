/*
 * For each preference snapshot, forwards the string stored under "TargetMetricsDataKey_" plus the
 * key, which may be null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CueFlowCollector constructor(private val collector: FlowCollector<String?>, private val key: String) : FlowCollector<PreferenceData> {
    override suspend fun emit(value: PreferenceData) {
        collector.emit(value.get(PreferenceKeys.stringKey("TargetMetricsDataKey_$key")))
    }
}
