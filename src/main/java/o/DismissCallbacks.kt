/*
 * Runs the dismiss callback and then the hide callback, in that order.
 */
package o

internal class DismissCallbacks(private val onDismiss: () -> Unit, private val onHide: () -> Unit) : () -> Unit {
    override fun invoke() {
        notifyCallbacks()
    }

    private fun notifyCallbacks() {
        onDismiss()
        onHide()
    }

}
