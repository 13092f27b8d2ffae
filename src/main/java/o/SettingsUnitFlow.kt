/*
 * Adapts a nullable settings flow into a flow of distance units, where each collect reruns the
 * source through a SettingsUnitCollector.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsUnitFlow(
    private val source: Flow<Settings?>,
) : Flow<Settings.UnitType?> {

    override suspend fun collect(collector: FlowCollector<Settings.UnitType?>) {
        source.collect(SettingsUnitCollector(collector))
    }
}
