package app

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import javax.inject.Inject

/** Makes a text field's editor-action listener that runs an action on the keyboard's submit. */
class EditorActionListenerFactory @Inject constructor() {

    /**
     * The action runs on any IME action (done, next, go, send) or an Enter key press. The listener
     * doesn't consume it: InputFieldController stops at the first listener that does, and its own
     * keyboard-hiding listener (made here) comes before a form's submit.
     */
    fun create(action: () -> Unit): TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            val submit = actionId != EditorInfo.IME_NULL ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (submit) action()
            false
        }

    fun createEditorActionListener(action: () -> Unit): TextView.OnEditorActionListener = create(action)
}
