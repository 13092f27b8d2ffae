/*
 * Sealed set of three states, only Loaded carrying a Long value.
 */
package app

sealed class ValueState {

    object Initial : ValueState()

    data class Loaded(val value: Long) : ValueState()

    object Empty : ValueState()
}
