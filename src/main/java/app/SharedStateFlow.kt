/*
 * Wraps a MutableSharedFlow as a StateFlow whose value is the newest replayed element, and
 * suppresses updates judged equal by a supplied comparator instead of equals.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class SharedStateFlow<T>(
    public val initialValue: T,
    public val isEqual: (a: T, b: T) -> Boolean,
    private val flow: MutableSharedFlow<T> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
) : ValueUpdater<T>, StateFlow<T>, MutableSharedFlow<T> by flow {

    init {
        // Seeding the cache here keeps last() from seeing it empty.
        flow.tryEmit(initialValue)
    }

    private val currentValue: T
        get() = flow.replayCache.last()

    override val value: T
        get() = currentValue

    // Emits only when the comparator reports the new value as different from the current one
    override fun update(value: T) {
        if (!isEqual(currentValue, value)) {
            flow.tryEmit(value)
        }
    }
}
