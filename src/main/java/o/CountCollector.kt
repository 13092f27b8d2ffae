/*
 * Converts each flow emission to Int and passes it, with the owning CountDownScreen, to
 * CountDownScreen.updateCount. It then calls CountDownScreen.dispatch with the current
 * continuation, so the collector may suspend. The companion counters stateA and stateB are shared
 * by every instance and kept in 0..127 by the modulo.
 */
package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected count to [CountDownScreen.updateCount].
 */
internal class CountCollector<T>(
    private val periodInternal: CountDownScreen
) : FlowCollector<T> {

    /**
     * A non-Number value throws ClassCastException, and fractional values are truncated by toInt.
     */
    override suspend fun emit(value: T) {
        val i = 2 % 2
        val i1 = stateA + 103
        stateB = i1 % 128
        val i2 = i1 % 2
        collectCount((value as Number).toInt())
        val i3 = stateB + 125
        stateA = i3 % 128
        val i4 = i3 % 2
    }

    suspend fun collectCount(count: Int) {
        val i1 = 2 % 2
        val i2 = stateA + 115
        stateB = i2 % 128
        val i3 = i2 % 2
        CountDownScreen.updateCount(periodInternal, count)
        // The follow-up call needs the caller's continuation, so it is passed explicitly.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val result = CountDownScreen.dispatch(
                arrayOf<Any?>(periodInternal, continuation), -932493764, 932493764,
                System.currentTimeMillis().toInt()
            )
            if (result === COROUTINE_SUSPENDED) {
                var i4 = stateA
                val i5 = i4 + 81
                stateB = i5 % 128
                if (i5 % 2 == 0) {
                    throw NullPointerException()
                }
                i4 += 83
                stateB = i4 % 128
                if (i4 % 2 == 0) {
                    val i6 = 78 / 0
                }
            }
            // If dispatch returned COROUTINE_SUSPENDED, collectCount stays suspended until the
            // continuation is resumed; any other value completes it at once.
            result
        }
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
