/*
 * Wraps a PopupWindow so that key presses on its content view reach the Activity hosting that
 * view. The constructor installs the listener, and the companion helper routes each event.
 */
package o

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

class KeyAwarePopupWindow(contentView: View?, width: Int, height: Int) :
    PopupWindow(contentView, width, height) {

    init {
        // Forward key events from the popup's content to the hosting activity
        contentView?.setOnKeyListener { view, keyCode, event -> dispatchKey(view, keyCode, event) }
    }

    companion object {
        /**
         * Returns false, leaving the event unhandled, when the view is null, its context is not an
         * Activity, or the action is neither down nor up.
         */
        private fun dispatchKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
            val context = view?.context
            if (context is Activity) {
                val action = event.action
                if (action == KeyEvent.ACTION_DOWN) {
                    return context.onKeyDown(keyCode, event)
                }
                if (action == KeyEvent.ACTION_UP) {
                    return context.onKeyUp(keyCode, event)
                }
            }
            return false
        }
    }
}
