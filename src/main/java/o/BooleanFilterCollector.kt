package o

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T?> {
    /**
     * Null reaches the check; a non-null value that is not CheckInput throws ClassCastException.
     */
    override suspend fun emit(value: T?) {
        // Maps every value to the result of the check
        val isValid = InputChecks.check(value as CheckInput?)
        collector.emit(isValid)
    }
}
