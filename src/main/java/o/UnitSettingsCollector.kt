/*
 * Wraps a downstream collector and forwards each Settings' distance unit, converted via
 * toGenericUnits.
 */
package o

import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

public class UnitSettingsCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        collector.emit(value.distanceUnit.toGenericUnits() as T)
    }
}
