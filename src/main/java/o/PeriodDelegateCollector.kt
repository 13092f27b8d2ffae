/*
 * Passes each emitted number, converted to Long, along with the owning screen to
 * CountDownScreen.onTick. emit does the conversion and collectDelegate makes the call, and each
 * steps the shared companion counters.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected value to [CountDownScreen.onTick].
 */
internal class PeriodDelegateCollector<T>(
    private val periodInternal: CountDownScreen
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val i = 2 % 2
        val i1 = stateB + 121
        stateA = i1 % 128
        val i2 = i1 % 2
        // Double and Float values are truncated toward zero, so 2.9 becomes 2L, and a non-Number
        // value throws ClassCastException.
        val valueUnbox = (value as Number).toLong()
        if (i2 != 0) {
            collectDelegate(valueUnbox)
            throw NullPointerException()
        }
        collectDelegate(valueUnbox)
    }

    suspend fun collectDelegate(period: Long) {
        val i = 2 % 2
        val i1 = stateA + 59
        stateB = i1 % 128
        val i2 = i1 % 2
        CountDownScreen.onTick(periodInternal, period)
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
