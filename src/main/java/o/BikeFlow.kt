/*
 * Maps a stream of optional disciplines to booleans by wrapping the downstream collector in
 * BikeFlowCollector.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BikeFlow(
    private val upstream: Flow<DigitalFitnessDiscipline?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects upstream anew.
        upstream.collect(BikeFlowCollector(collector))
    }
}
