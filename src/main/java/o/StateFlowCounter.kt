package o

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Increments the value of the provided MutableStateFlow [flow] by 1, if the current value
 * satisfies the [predicate].
 *
 * @param flow The MutableStateFlow to be incremented.
 * @param predicate A function that tests whether the current value of the flow should be
 *                  incremented. The function should return `true` to increment the value,
 *                  or `false` to leave the value unchanged.
 */
fun increment(flow: MutableStateFlow<Int>, predicate: (Int) -> Boolean) {
    incrementIf(flow, predicate)
}

/**
 * Decrements the value of the provided MutableStateFlow [flow] by 1, if the current value
 * satisfies the [predicate].
 *
 * @param flow The MutableStateFlow to be decremented.
 * @param predicate A function that tests whether the current value of the flow should be
 *                  decremented. The function should return `true` to decrement the value,
 *                  or `false` to leave the value unchanged.
 */
fun decrement(flow: MutableStateFlow<Int>, predicate: (Int) -> Boolean) {
    decrementIf(flow, predicate)
}

/**
 * The predicate sees the current value, so { it < 5 } stops the count at 5. A predicate that
 * allows Int.MAX_VALUE lets the value wrap to Int.MIN_VALUE.
 */
private fun incrementIf(flow: MutableStateFlow<Int>, predicate: (Int) -> Boolean) {
    if (predicate(flow.value)) {
        flow.value++
    }
}

/**
 * With { it > 0 } the value never goes below 0.
 */
private fun decrementIf(flow: MutableStateFlow<Int>, predicate: (Int) -> Boolean) {
    if (predicate(flow.value)) {
        flow.value--
    }
}
