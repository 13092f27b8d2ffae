/*
 * Requests focus for a view on its first attach to a window, removing itself first so later
 * attaches do nothing. A null shouldRequestFocus counts as yes. When onlyWhenShown() holds, focus
 * is requested only if attachedView is shown.
 */
package o

import android.view.View

class AttachFocusListener(private val view: View, private val discipline: FocusState) : AttachStateListener() {
    override fun onViewAttachedToWindow(attachedView: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        if (!FocusSettings.onlyWhenShown()) {
            val focusAlphaFromStyle = discipline.shouldRequestFocus
            if (focusAlphaFromStyle?.invoke(attachedView) ?: true) {
                view.requestFocus()
            }
        } else if (attachedView.isShown) {
            view.requestFocus()
        }
        super.onViewAttachedToWindow(attachedView)
    }
}
