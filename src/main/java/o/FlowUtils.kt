/*
 * Builds observable state whose equality check treats every pair of values as different, and
 * toggles boolean flows.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> createStateFlow(initial: T): ObservableState<T> =
    ObservableStateImpl(initial, ConstantFalseFunction)

// Atomically flips the current value.
fun MutableStateFlow<Boolean>.toggle() {
    while (true) {
        val current = value
        if (compareAndSet(current, !current)) return
    }
}
