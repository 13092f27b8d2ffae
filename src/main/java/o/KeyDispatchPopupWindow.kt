/*
 * Makes a PopupWindow whose content view relays key presses to the Activity that owns that view,
 * so that activity's onKeyDown and onKeyUp handle them. Only down and up actions are forwarded.
 */
package o

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow

class KeyDispatchPopupWindow(
    contentView: View?,
    width: Int,
    height: Int
) : PopupWindow(
    contentView,
    width,
    height
) {
    init {
        // Forwards key events from the content view to the hosting activity
        contentView?.setOnKeyListener { v, keyCode, event ->
            val context = v?.context
            // The safe cast gives null when the view's context is not an Activity, and the event
            // is then reported as unhandled.
            val act = context as? Activity
            if (act != null) {
                return@setOnKeyListener when (event.action) {
                    KeyEvent.ACTION_DOWN -> act.onKeyDown(keyCode, event)
                    KeyEvent.ACTION_UP -> act.onKeyUp(keyCode, event)
                    else -> false
                }
            }
            return@setOnKeyListener false
        }
    }
}
