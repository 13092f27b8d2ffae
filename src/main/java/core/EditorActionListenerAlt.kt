package core

import android.view.KeyEvent
import android.widget.TextView

/**
 * The listener that EnterKeyListener.makeListenerAlt builds: runs [function] on Enter or
 * IME_ACTION_NEXT, through EnterKeyListener.onEditorActionAlt.
 */
class EditorActionListenerAlt(private val function: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        EnterKeyListener.onEditorActionAlt(function, view, actionId, event)
}
