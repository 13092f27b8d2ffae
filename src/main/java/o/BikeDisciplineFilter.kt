package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that emits, for each DigitalFitnessDiscipline value, whether it is a bike discipline;
 * null values emit false.
 */
internal class BikeDisciplineFilter(
    private val predicate: FlowCollector<Boolean>
) : FlowCollector<DigitalFitnessDiscipline?> {

    override suspend fun emit(value: DigitalFitnessDiscipline?) {
        // Exactly one emission per upstream value, with nulls mapped to false rather than dropped.
        predicate.emit(value?.isBikeDiscipline() ?: false)
    }
}
