/*
 * Adapts a Kotlin lambda to Runnable, invoking it on each run call.
 */
package o

class InvokeRunnable(private val function: () -> Unit): Runnable {
    override fun run() {
        function.invoke()
    }
}
