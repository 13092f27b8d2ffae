/*
 * Hides the soft keyboard for a fragment activity through InputMethodManager, using the focused
 * view's window token or, when nothing has focus, the token of a freshly created View; start only
 * forwards to the subscriber's subscribe.
 */
package o

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class KeyboardHider @Injectable constructor(
    private val activity: FragmentActivity,
    private val subscriber: Subscribable
) {
    companion object {
        // Bookkeeping counters; the branches that test their parity never run.
        private var tick = 0
        private var counter = 1
    }

    fun start() {
        counter = (tick + 87) % 128
        subscriber.subscribe()
        val next = tick + 65
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun hideKeyboard() {
        val next = tick + 97
        counter = next % 128
        // The !! throws NullPointerException if the lookup returns null, and the cast fails for
        // any other service type.
        val manager = activity.getSystemService("input_method")!! as InputMethodManager
        var currentFocus = activity.currentFocus
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            return
        }
        // Without a focused view, fall back to a detached one.
        currentFocus = View(activity)
        counter = (tick + 81) % 128
        // A View that was never attached to a window has a null windowToken.
        manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }
}
