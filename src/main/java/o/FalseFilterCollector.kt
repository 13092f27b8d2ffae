package o

import kotlinx.coroutines.flow.FlowCollector

public class FalseFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    // Passes on only the false values.
    override suspend fun emit(value: T) {
        // T must be Boolean; any other value throws ClassCastException at this cast.
        if (!(value as Boolean)) {
            downstream.emit(value)
        }
    }
}
