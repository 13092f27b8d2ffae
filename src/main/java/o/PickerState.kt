package o

/**
 * Cancelled and Empty carry no data, so each is a single shared object.
 */
public sealed interface PickerState {
    public object Cancelled : PickerState

    /**
     * @property error The error that caused the failure.
     */
    public data class Failure(val error: Throwable) : PickerState {
        override fun toString(): String = "values(values=$error)"
    }

    public object Empty : PickerState
}
