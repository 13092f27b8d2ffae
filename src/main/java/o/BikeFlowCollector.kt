/*
 * Converts each optional discipline into one boolean and forwards it downstream, keeping order and
 * count.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

class BikeFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<DigitalFitnessDiscipline?> {
    override suspend fun emit(value: DigitalFitnessDiscipline?) {
        // A null discipline counts as not a bike, so false is emitted.
        val isModelBike = value?.isBikeDiscipline() ?: false
        collector.emit(isModelBike)
    }
}
