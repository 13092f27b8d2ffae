package core

import android.view.KeyEvent
import android.widget.TextView

/**
 * The listener that EnterKeyListener.makeListener builds: runs [function] on Enter or
 * IME_ACTION_DONE, through EnterKeyListener.onEditorAction.
 */
class EditorActionListener(private val function: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        EnterKeyListener.onEditorAction(function, view, actionId, event)
}
