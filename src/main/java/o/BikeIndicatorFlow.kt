/*
 * Wraps a nullable discipline flow as a Boolean flow, and the upstream runs only when collect is
 * called.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BikeIndicatorFlow(private val source: Flow<DigitalFitnessDiscipline?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BikeIndicatorCollector<Any?>(collector))
    }
}
