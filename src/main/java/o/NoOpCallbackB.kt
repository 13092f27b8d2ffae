/*
 * Stateless singleton whose invocation has no effect, usable as an empty callback.
 */
package o

internal object NoOpCallbackB : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No operation
    }
}
