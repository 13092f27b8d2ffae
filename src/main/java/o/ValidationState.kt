package o

/**
 * The validation state of one input item: not validated yet (Idle), being validated (Pending), or
 * validated to a value.
 */
sealed class ValidationState {
    object Idle : ValidationState()

    object Pending : ValidationState()

    data class Value(val value: Any?) : ValidationState()

    companion object {
        /** The state of an item that has not been validated yet. */
        fun initial(): ValidationState = Idle
    }
}
