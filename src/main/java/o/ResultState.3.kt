package o

/**
 * Only two outcomes: Empty, or Failure carrying the cause.
 */
sealed interface ResultState {

    object Empty : ResultState

    data class Failure(@JvmField val throwable: Throwable) : ResultState
}
