/*
 * Boolean flow built on the discipline flow; each collect starts a new upstream collection through
 * a fresh DisciplineCollector.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisciplineFlow(private val discipline: Flow<DigitalFitnessDiscipline?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        discipline.collect(DisciplineCollector(collector))
    }
}
