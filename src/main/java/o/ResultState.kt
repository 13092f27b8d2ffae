package o

/**
 * Represents the different states of operation.
 */
sealed class ResultState {
    object Idle : ResultState()
    object Pending : ResultState()
    object Complete : ResultState()
    object Failed : ResultState()
    object Closed : ResultState()
    /**
     * Only Value carries data; every other state is a single shared object.
     */
    data class Value(@JvmField val value: Long) : ResultState()
}
