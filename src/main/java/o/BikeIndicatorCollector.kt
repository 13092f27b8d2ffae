/*
 * Turns each nullable discipline into a Boolean for the downstream collector; null always yields
 * false.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

class BikeIndicatorCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<DigitalFitnessDiscipline?> {
    override suspend fun emit(value: DigitalFitnessDiscipline?) = collector.emit(value != null && value.isBikeDiscipline())
}
