/*
 * Turns a stream of nullable disciplines into running-type Booleans, mapping each value through
 * RunningDisciplineCollector only when collected.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RunningDisciplineFlow(private val flow: Flow<DigitalFitnessDiscipline?>): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.flow.collect(RunningDisciplineCollector(collector))
    }
}
