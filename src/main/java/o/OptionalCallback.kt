/*
 * Invoking this calls the wrapped callback only when it is non-null, otherwise nothing happens.
 */
package o

internal class OptionalCallback(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    fun runCallback() {
        if (callback != null) {
            callback()
        }
    }
}
