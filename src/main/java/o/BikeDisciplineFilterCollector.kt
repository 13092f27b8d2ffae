package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.flow.FlowCollector

// Emits for each discipline whether it is a bike discipline; null counts as not.
class BikeDisciplineFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Only DigitalFitnessDiscipline values may be passed; any other non-null value fails this
        // cast with ClassCastException.
        collector.emit((value as DigitalFitnessDiscipline?)?.isBikeDiscipline() == true)
    }
}
