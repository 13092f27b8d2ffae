package shared

/**
 * A value that may not be loaded yet. A loaded value also says whether a refresh of it is running.
 */
sealed class Loaded<out T> {
    object NotLoaded : Loaded<Nothing>()

    data class Value<out T>(val value: T, val isRefreshing: Boolean) : Loaded<T>()
}

fun Loaded<*>.isLoaded(): Boolean = this is Loaded.Value

/** The loaded value, or null while nothing is loaded. */
fun <T> Loaded<T>.valueOf(): T? = (this as? Loaded.Value)?.value

/** Runs [block] with the value and its refreshing flag only when a value is loaded. */
inline fun <T> Loaded<T>.ifLoaded(block: (T, Boolean) -> Unit) {
    if (this is Loaded.Value) block(value, isRefreshing)
}

/** A loaded value from a resource: its data once it succeeded, else not loaded. */
fun <T> o.Resource<T, *>.toLoaded(): Loaded<T> =
    if (this is o.Resource.Success) Loaded.Value(data, isRefreshing = false) else Loaded.NotLoaded
