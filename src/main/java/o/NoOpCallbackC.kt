/*
 * Shared no-argument function object; calling it performs no work at all.
 */
package o

internal object NoOpCallbackC : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No operation
    }
}
