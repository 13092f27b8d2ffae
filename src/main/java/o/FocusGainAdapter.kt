/*
 * Forwards a single-argument focus-gained callback to an OnFocusChangeListener, always reporting
 * hasFocus as true for the given view.
 */
package o

import android.view.View
import android.view.View.OnFocusChangeListener

/**
 * Forwards the button's focus-gained callback to a standard [OnFocusChangeListener].
 */
internal class FocusGainAdapter(
        private val listener: OnFocusChangeListener
) : Function1<View, Unit> {
    override operator fun invoke(view: View) = onFocusGained(view)
    fun onFocusGained(view: View) = listener.onFocusChange(view, true)
}
