package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives numbers and forwards each one to [collector] as the decimal string
 * of its [Int] value.
 */
class IntToStringCollector<T>(
        private val collector: FlowCollector<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Number values throw ClassCastException; fractions truncate, so 72.9 is emitted as
        // "72".
        collector.emit((value as Number).toInt().toString())
    }
}
