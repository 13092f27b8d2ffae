package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each discipline of [flow] to whether it is Meditation.
 */
class ValuesFlow(private val flow: Flow<DigitalFitnessDiscipline>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream completion and exceptions pass straight through; no buffering or context switch
        // is added.
        flow.collect(
            MeditationMapCollector(
                collector
            )
        )
    }
}
