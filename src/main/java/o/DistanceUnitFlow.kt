/*
 * Exposes a settings flow as a flow of unit types, wrapping the downstream collector in a
 * DistanceUnitSettingCollector for each collection.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistanceUnitFlow(private val f: Flow<Settings>) : Flow<Settings.UnitType> {

    override suspend fun collect(collector: FlowCollector<Settings.UnitType>) {
        f.collect(DistanceUnitSettingCollector<Settings>(collector))
    }
}
