/*
 * Factory returning a new DefaultBackDispatcher typed as BackDispatcher.
 */
package o

object OnBackPressedDispatcherFactory {
    @JvmStatic
    fun create(): BackDispatcher {
        return DefaultBackDispatcher() as BackDispatcher
    }
}
