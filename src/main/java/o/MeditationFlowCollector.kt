/*
 * Forwards true for each Meditation value and false for every other discipline, one emission per
 * input.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

class MeditationFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<DigitalFitnessDiscipline> {
    override suspend fun emit(value: DigitalFitnessDiscipline) {
        collector.emit(value == DigitalFitnessDiscipline.Meditation)
    }
}
