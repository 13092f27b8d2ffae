/*
 * Wraps a discipline flow so that collecting it re-collects the source and delivers each
 * discipline as a TitleChanged update.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisciplineMappingFlow(private val flow: Flow<DigitalFitnessDiscipline>)
    : Flow<TileUpdate.TitleChanged> {
    override suspend fun collect(collector: FlowCollector<TileUpdate.TitleChanged>) {
        flow.collect(DisciplineMappingCollector<Any>(collector))
    }
}
