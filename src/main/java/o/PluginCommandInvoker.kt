/*
 * Runs the wrapped action, and does nothing when it is null.
 */
package o

class PluginCommandInvoker(private val action: (() -> Unit)?) : () -> Unit {
    override operator fun invoke() {
        invokeWrapped()
    }

    private fun invokeWrapped() {
        action?.invoke()
    }
}
