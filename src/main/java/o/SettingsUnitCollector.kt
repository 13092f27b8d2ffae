/*
 * Emits each settings value's distance unit downstream, and passes null on when the settings value
 * itself is null.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsUnitCollector(
    private val collector: FlowCollector<Settings.UnitType?>,
) : FlowCollector<Settings?> {
    override suspend fun emit(value: Settings?) {
        collector.emit(value?.distanceUnit)
    }
}
