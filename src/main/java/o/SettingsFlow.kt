package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [Setting] of [source] to its string value.
 */
class SettingsFlow(private val source: Flow<Setting>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect re-collects the source; no value is cached.
        this.source.collect(SettingsCollector(collector))
    }
}
