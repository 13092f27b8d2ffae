package o

/**
 * Only two outcomes: Empty, or Failure carrying the cause.
 */
sealed interface EmptyFailureState {

    object Empty : EmptyFailureState

    data class Failure(@JvmField val throwable: Throwable) : EmptyFailureState
}
