/*
 * Singleton callback that does nothing when invoked, for slots needing a function.
 */
package o

internal object NoOpCallbackA : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No operation
    }
}
