/*
 * Forwards each emitted Settings downstream as its distanceUnit converted by toGenericUnits, so
 * Units collectors can consume Settings.
 */
package o

import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

class UnitsMappingCollector(
    private val collector: FlowCollector<Units>
) : FlowCollector<Settings>{
    override suspend fun emit(value: Settings) {
        collector.emit(value.distanceUnit.toGenericUnits())
    }
}
