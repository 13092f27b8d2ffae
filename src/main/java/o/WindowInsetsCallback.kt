/*
 * Adapts a (WindowInsetsInfo) -> Unit into a Function1<Any, Unit> that ViewCallbackHelper can call
 * with a View. invoke casts the value, and notifyInsetsChanged wraps that view's root window
 * insets with the captured metrics and passes them on.
 */
package o

import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets

internal class WindowInsetsCallback(
    private val onInsets: (WindowInsetsInfo) -> Unit,
    private val metrics: DisplayMetrics,
    private val window: Window
) : Function1<Any, Unit> {

    /**
     * A value that is not a View fails the cast with ClassCastException before onInsets runs.
     */
    override fun invoke(value: Any) {
        val next = seedD + 91
        seedC = next % 128
        this.notifyInsetsChanged(value as View)
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = seedD + 87
        seedC = after % 128
    }

    fun notifyInsetsChanged(view: View) {
        val insets: WindowInsets = view.getRootWindowInsets()
        this.onInsets.invoke(WindowInsetsInfo(this.metrics, insets))
        val next = seedC + 11
        seedD = next % 128
    }

    /**
     * Counters shared by every instance.
     */
    companion object {
        private var seedC = 0
        private var seedD = 1
    }
}
