/*
 * Holds either no failure or a failure carrying its throwable.
 */
package app

sealed interface FailureState {
    object None : FailureState

    data class Failed(val throwable: Throwable) : FailureState {
        override fun toString(): String = "valueOf(cancelAll=$throwable)"
    }
}
