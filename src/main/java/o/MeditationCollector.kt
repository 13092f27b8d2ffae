package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [collector] whether each received discipline is [DigitalFitnessDiscipline.Meditation].
 */
class MeditationCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<DigitalFitnessDiscipline> {
    override suspend fun emit(value: DigitalFitnessDiscipline) {
        // Emits one Boolean per received discipline, repeats included; anything other than
        // Meditation yields false.
        collector.emit(value == DigitalFitnessDiscipline.Meditation)
    }
}
