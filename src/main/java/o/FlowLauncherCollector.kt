/*
 * Adapts a FlowLauncher to a flow collector: each emitted value goes to the launcher's block
 * together with the scope given when the collector was built.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowLauncherCollector<TValue>(private val launcher: FlowLauncher<TValue>, private val scope: CoroutineScope) : FlowCollector<TValue> {
    // Counters that only steer the guard branch below.
    internal companion object {
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }

    /**
     * Suspends until the block returns for this value, and the next value reaches this collector
     * only after that.
     */
    override suspend fun emit(value: TValue) {
        val zero = 2 % 2
        val step = primaryCounter + 61
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            launcher.action().invoke(scope, value)
            throw NullPointerException()
        }
        launcher.action().invoke(scope, value)
        val next = primaryCounter + 59
        secondaryCounter = next % 128
        val parity = next % 2
    }
}
