package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps emitted [Settings] to formatted strings.
 *
 * @param source The source flow for [Settings].
 * @param flowValues The owner whose [SettingsFormatter] does the formatting.
 */
class SettingsStringFlow(
    private val source: Flow<Settings>,
    private val flowValues: LimitFlows
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect re-runs source with a new collector, so strings arrive one per Settings, in
        // source order.
        source.collect(
            SettingsStringCollector<Settings>(collector, flowValues)
        )
    }
}
