/*
 * emit converts each emitted number to Long, and collectPeriod hands it with the owning screen to
 * CountDownScreen.onTick. The companion counters stateFind and stateIcon are shared by every
 * instance and move by fixed steps modulo 128, so 1 plus 23 gives 24.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected value to [CountDownScreen.onTick].
 */
internal class PeriodValueCollector<T>(
    private val periodInternal: CountDownScreen
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val i = 2 % 2
        val i1 = stateIcon + 9
        stateFind = i1 % 128
        val i2 = i1 % 2
        collectPeriod((value as Number).toLong())
        val i3 = stateFind + 27
        stateIcon = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 97 / 0
        }
    }

    suspend fun collectPeriod(textRes: Long) {
        val i = 2 % 2
        val i1 = stateFind + 23
        stateIcon = i1 % 128
        if (i1 % 2 != 0) {
            // Both branches call onTick once with the same arguments, so the value reaches the
            // screen before the counter check below runs.
            CountDownScreen.onTick(periodInternal, textRes)
            val i3 = 40 / 0
        } else {
            CountDownScreen.onTick(periodInternal, textRes)
        }
        val i2 = stateFind + 21
        stateIcon = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stateFind: Int = 1
        private var stateIcon: Int = 0
    }
}
