package o

import android.view.ActionMode
import android.view.View

/**
 * Wrappers for [ActionMode] APIs.
 */
object LibConfigFlag {

    /**
     * Method handler for [View.startActionMode]
     */
    fun startActionMode(view: android.view.View, callback: ActionMode.Callback, type: Int): ActionMode? {
        // Returns null when no action mode is started; type is ActionMode.TYPE_PRIMARY or
        // TYPE_FLOATING.
        return view.startActionMode(callback, type)
    }

    /**
     * Method handler for [ActionMode.invalidateContentRect]
     */
    fun invalidateRect(actionMode: ActionMode) {
        actionMode.invalidateContentRect()
    }
}
