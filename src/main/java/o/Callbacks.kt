package o

/**
 * onClose defaults to null, so invoke it only when set.
 */
data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
