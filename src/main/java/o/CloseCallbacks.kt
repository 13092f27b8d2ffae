package o

/**
 * onClose defaults to null, so invoke it only when set.
 */
data class CloseCallbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
