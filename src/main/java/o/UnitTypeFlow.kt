/*
 * Exposes a Settings flow as a flow of nullable unit types by handing the downstream collector to
 * DistanceUnitCollector on each collect.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitTypeFlow(
    private val source: Flow<Settings>
) : Flow<Settings.UnitType?> {

    override suspend fun collect(collector: FlowCollector<Settings.UnitType?>) {
        source.collect(DistanceUnitCollector(collector))
    }
}
