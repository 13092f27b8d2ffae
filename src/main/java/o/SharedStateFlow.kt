/*
 * Provides a StateFlow backed by a MutableSharedFlow with replay 1 and drop-oldest overflow, so
 * the replay cache holds the current value. Reading value takes the last cached entry. Setting it
 * emits only when equalityCheck reports a change. Emissions made through the delegated
 * MutableSharedFlow methods skip that check.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class SharedStateFlow<T>(
    val initialValue: T,
    val equalityCheck: (T, T) -> Boolean,
    private val sharedFlow: MutableSharedFlow<T> = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),

) : MutableValue<T>,
    StateFlow<T>,
    MutableSharedFlow<T> by sharedFlow {

    init {
        // Seeds the replay cache so lastValue has an entry; tryEmit cannot fail here because
        // DROP_OLDEST never suspends.
        sharedFlow.tryEmit(initialValue)
    }
    override var value: T
        get() = lastValue()
        set(newValue) {
            if (!equalityCheck(lastValue(), newValue)) {
                sharedFlow.tryEmit(newValue) // Emit only when the new value differs from the current one
            }
        }

    private fun lastValue(): T {
        // last() throws NoSuchElementException if the replay cache is empty, for example after
        // resetReplayCache.
        return sharedFlow.replayCache.last()
    }

    override val subscriptionCount: StateFlow<Int>
        get() = sharedFlow.subscriptionCount

    override val replayCache: List<T>
        get() = sharedFlow.replayCache
}
