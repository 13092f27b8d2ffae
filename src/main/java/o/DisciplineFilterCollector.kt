/*
 * Turns each upstream value into a Boolean for the wrapped collector, emitting one result per
 * value in order.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

internal class DisciplineFilterCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (
            (value as DigitalFitnessDiscipline?)
                ?.let {
                    // A null discipline yields false, and passing either of these checks yields
                    // true.
                    it.isRowingDiscipline() || it.isRunningOrWalkingOrTreadBootcampDiscipline()
                } ?: false
            )
            .let { collector.emit(it) }
    }
}
