/*
 * Forwards a single-argument focus-lost callback to an OnFocusChangeListener, always reporting
 * hasFocus as false for the given view.
 */
package o

import android.view.View
import android.view.View.OnFocusChangeListener

/**
 * Forwards the button's focus-lost callback to a standard [OnFocusChangeListener].
 */
internal class FocusLossAdapter(
        private val listener: OnFocusChangeListener
) : Function1<View, Unit> {
    override operator fun invoke(view: View) = onFocusLost(view)
    fun onFocusLost(view: View) = listener.onFocusChange(view, false)
}
