/*
 * Base dialog fragment that relays its lifecycle to a WindowHostDelegate supplied by each
 * subclass. onCreate and onStop tell the delegate before calling the superclass. onViewCreated
 * hands the delegate, the new view and this fragment to WindowHostBinder.
 */
package o

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostDialogSupportFragment

abstract class TraitsCache : DaggerViewHostDialogSupportFragment<Unit>() {
    /**
     * Called again inside each lifecycle callback, so the delegate it returns at that moment is
     * the one notified.
     */
    abstract fun windowHost(): WindowHostDelegate

    override fun onCreate(bundle: Bundle?) {
        val first = counterSeed + 45
        counterState = first % 128
        // The host hears about creation before the superclass's onCreate runs.
        windowHost().onHostCreate()
        super.onCreate(bundle)
        val second = counterSeed + 125
        counterState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val first = counterState + 123
        counterSeed = first % 128
        // Binding waits until the fragment's view exists, since the view is passed in.
        WindowHostBinder.attachFragmentWindow(windowHost(), view, this)
        val second = counterState + 15
        counterSeed = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onStop() {
        val first = counterSeed + 39
        counterState = first % 128
        // The host is told about the stop before super.onStop.
        windowHost().onHostStop()
        super.onStop()
        val second = counterSeed + 7
        counterState = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Branch counters shared by the members of this class.
        private var counterState = 0
        private var counterSeed = 1
    }
}
