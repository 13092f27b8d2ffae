package o

/**
 * Forwards a consent toggle to the wrapped callback.
 */
internal class ConsentToggleCallback(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    /**
     * The flag passes through unchanged to the wrapped callback.
     */
    override fun invoke(isOptedIn: Boolean) {
        callback(isOptedIn)
    }
}
