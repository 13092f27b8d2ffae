package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [collector] whether each received discipline is [DigitalFitnessDiscipline.Meditation].
 */
class MeditationMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<DigitalFitnessDiscipline> {
    override suspend fun emit(value: DigitalFitnessDiscipline) {
        // Each upstream value yields exactly one emission; consecutive equal results are not
        // collapsed.
        collector.emit(value == DigitalFitnessDiscipline.Meditation)
    }
}
