/*
 * Adapts a nullable discipline flow into a Boolean flow, where each collect reruns the source
 * through a DisciplineFilterCollector.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisciplineFilterFlow(
    private val source: Flow<DigitalFitnessDiscipline?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DisciplineFilterCollector(collector))
    }
}
