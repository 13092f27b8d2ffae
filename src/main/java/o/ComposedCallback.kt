/*
 * Callable that invokes `first` and then `second` with the same argument.
 */
package o

internal class ComposedCallback<T>(
    private val first: (T) -> Unit,
    private val second: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(p1: T) {
        first(p1)
        second(p1)
    }
}
