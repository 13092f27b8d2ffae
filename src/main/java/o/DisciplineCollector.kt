/*
 * Turns each discipline value into a boolean and passes it to the wrapped collector.
 */
package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline

import kotlinx.coroutines.flow.FlowCollector

internal class DisciplineCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<DigitalFitnessDiscipline?> {

    override suspend fun emit(value: DigitalFitnessDiscipline?) {
        // A null discipline becomes false instead of being skipped.
        collector.emit(value?.isBikeDiscipline() == true)
    }
}
