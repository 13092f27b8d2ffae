package o

/**
 * Represents the different states of operation.
 */
sealed class PlayerResultState {
    object Idle : PlayerResultState()
    object Pending : PlayerResultState()
    object Complete : PlayerResultState()
    object Failed : PlayerResultState()
    object Closed : PlayerResultState()
    /**
     * Only Value carries data; every other state is a single shared object.
     */
    data class Value(@JvmField val value: Long) : PlayerResultState()
}
