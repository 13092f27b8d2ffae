/*
 * Maps each upstream Settings value to its distance unit and forwards it downstream; a null
 * Settings value is forwarded as a null unit.
 */
package o

import com.raltabex.dto.Settings

import kotlinx.coroutines.flow.FlowCollector

class DistanceUnitCollector<T>(
    private val collector: FlowCollector<Settings.UnitType?>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings = (value as Settings?)
        val distanceUnitType = settings?.distanceUnit
        collector.emit(distanceUnitType)
    }
}
