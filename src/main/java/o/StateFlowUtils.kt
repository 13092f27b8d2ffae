package o

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Increments the [MutableStateFlow]'s value by 1 if [predicate] yields `true` for the current value.
 */
fun MutableStateFlow<Int>.incrementIf(predicate: (value: Int) -> Boolean) {
    doIncrementIf(predicate)
}

/**
 * Decrements the [MutableStateFlow]'s value by 1 if [predicate] yields `true` for the current value.
 */
fun MutableStateFlow<Int>.decrementIf(predicate: (value: Int) -> Boolean) {
    doDecrementIf(predicate)
}

private fun MutableStateFlow<Int>.doIncrementIf(predicate: (value: Int) -> Boolean) {
    // The predicate alone bounds the counter. For example, incrementIf { it < 5 } stops at 5.
    if (predicate(value)) {
        value += 1
    }
}

private fun MutableStateFlow<Int>.doDecrementIf(predicate: (value: Int) -> Boolean) {
    // For example, decrementIf { it > 0 } never takes the value below zero.
    if (predicate(value)) {
        value -= 1
    }
}
