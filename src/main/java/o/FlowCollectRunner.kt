/*
 * Collects the given flow into the given collector by suspending until the flow completes. invoke
 * reaches collectAll through parity checks on two companion counters that every instance shares,
 * so the path a call takes depends on earlier calls from any instance.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectRunner(private val flow: Flow<Any?>, private val collector: FlowCollector<Any?>) {
    // Rolling tick counters updated on every call; the parity checks guard failure paths.
    private companion object {
        private var tickB = 0
        private var tickA = 1
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val tick = tickA + 69
        tickB = tick % 128
        if (tick % 2 != 0) {
            collectAll(scope)
            throw NullPointerException()
        }
        collectAll(scope)
    }

    suspend fun collectAll(scope: CoroutineScope) {
        tickA = (tickB + 1) % 128
        // On a first call, invoke leaves tickB at 70 (even), so collectAll runs once: tickA
        // becomes 71, createTick is 164 and exitTick 134, both even, so collection completes.
        val createTick = tickA + 93
        tickB = createTick % 128
        if (createTick % 2 != 0) {
            throw NullPointerException()
        }
        flow.collect(collector)
        val exitTick = tickA + 63
        tickB = exitTick % 128
        if (exitTick % 2 != 0) {
            throw NullPointerException()
        }
    }
}
