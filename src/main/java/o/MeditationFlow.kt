/*
 * Maps a stream of disciplines to booleans by wrapping the downstream collector in
 * MeditationFlowCollector, emitting one boolean per value.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeditationFlow(
    private val upstream: Flow<DigitalFitnessDiscipline>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MeditationFlowCollector(collector))
    }
}
