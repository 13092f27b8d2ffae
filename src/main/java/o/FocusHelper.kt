/*
 * Sets a view's focusable mode and default focus highlight together.
 */
package o

import android.view.View

object FocusHelper {
    fun setFocusState(view: View, isFocusable: Int, focusHighlightEnabled: Boolean) {
        view.focusable = isFocusable
        view.setDefaultFocusHighlightEnabled(focusHighlightEnabled)
    }
}
