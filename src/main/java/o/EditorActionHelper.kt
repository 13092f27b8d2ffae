/*
 * Builds TextView editor-action listeners that run a caller-supplied action when the user submits
 * text from the keyboard. Each factory wraps the action in a lambda that forwards to a private
 * handler. One handler reacts to the DONE action, the other to NEXT, and both also react to any
 * Enter key event.
 */
package o

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import javax.inject.Inject

class EditorActionHelper @Inject constructor() {

    fun createEditorActionListener(
        action: () -> Unit
    ): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { view, actionId, event ->
            handleDoneAction(action, view, actionId, event)
        }
    }

    /**
     * Runs the action at once when triggered. It differs from createEditorActionListener only in
     * answering IME_ACTION_NEXT instead of DONE.
     */
    fun createDelayedEditorActionListener(
        action: () -> Unit
    ): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { view, actionId, event ->
            handleNextAction(action, view, actionId, event)
        }
    }

    companion object {

        // Runs the action on Enter or the IME "done" action; the event is never consumed
        private fun handleDoneAction(
            action: () -> Unit,
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // && binds tighter than ||, so this reads as (an Enter key event) or DONE. For
            // example, a null event with IME_ACTION_DONE runs the action, while IME_ACTION_NEXT
            // with a null event does not.
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                action()
            }
            // Returning false lets TextView go on with its default handling of the action, such as
            // moving focus or closing the keyboard.
            return false
        }

        // Runs the action on Enter or the IME "next" action; the event is never consumed
        private fun handleNextAction(
            action: () -> Unit,
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Same triggers as handleDoneAction except that NEXT replaces DONE. The branches
            // exclude each other, so the action runs at most once per call.
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                action()
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                action()
            }
            return false
        }
    }
}
