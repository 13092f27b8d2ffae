/*
 * Wraps a FlowCollector so that every value is held back by a suspending delay, which spaces
 * values out without blocking a thread.
 */
package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Waits delayMillis before passing each value on to the wrapped collector.
class DelayingCollector<T>(
    private val collector: FlowCollector<T>,
    private val delayMillis: Long
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val step = counterB + 71
        counterA = step % 128
        // A zero or negative delayMillis makes delay return at once, so values then pass through
        // with no pause.
        delay(delayMillis)
        collector.emit(value)
        val endStep = counterA + 119
        counterB = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
