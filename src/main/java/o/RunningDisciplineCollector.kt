package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

// Maps each discipline to whether it is a running, walking or tread bootcamp one; null maps to false.
class RunningDisciplineCollector(private val collector: FlowCollector<Boolean>): FlowCollector<DigitalFitnessDiscipline?> {

    override suspend fun emit(value: DigitalFitnessDiscipline?) {
        // A null discipline emits false rather than being skipped, so each upstream value yields
        // exactly one Boolean.
        val isRunningDiscipline = value?.isRunningOrWalkingOrTreadBootcampDiscipline() ?: false
        collector.emit(isRunningDiscipline)
    }
}
