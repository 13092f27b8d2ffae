/*
 * Wraps a discipline flow; each collection pipes disciplines through DisciplineTitleCollector,
 * yielding one title event per discipline in upstream order.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleEventFlow(private val flow: Flow<DigitalFitnessDiscipline>) : Flow<MetricTileEvent.TitleEvent> {
    override suspend fun collect(collector: FlowCollector<MetricTileEvent.TitleEvent>) {
        flow.collect(DisciplineTitleCollector(collector))
    }
}
