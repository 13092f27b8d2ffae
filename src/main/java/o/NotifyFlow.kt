package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each discipline of [flow] to whether it is Meditation.
 */
class NotifyFlow(private val flow: Flow<DigitalFitnessDiscipline>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps the new collector and collects the upstream flow again.
        flow.collect(
            MeditationCollector(collector)
        )
    }
}
