/*
 * Invoking this runs the wrapped callback if one was given, otherwise nothing.
 */
package o

internal class CallbackRunner(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    fun runCallback() {
        if (callback != null) {
            callback()
        }
    }
}
