/*
 * Shows a floating action mode over the view and keeps it in step with the latest callbacks.
 * update stores the callbacks in one shared StateCallbacks, then starts the mode on the first call
 * and invalidates it on later calls. dispose finishes the mode and sets state back to Hidden.
 */
package o

import android.view.ActionMode
import android.view.View

internal class ActionModeController(
    private val view: View
) : ActionModeOwner {
    private var actionMode: ActionMode? = null
    /**
     * This lambda clears actionMode, so once it runs the next update starts a fresh mode instead
     * of invalidating the old one.
     */
    private val callbacks = StateCallbacks({
        actionMode = null
    })

    override var state: ActionModeState = ActionModeState.Hidden
        private set

    override fun update(
        info: TransitionInfo,
        start: () -> Unit,
        onUpdate: () -> Unit,
        end: () -> Unit,
        onStop: () -> Unit
    ) {
        callbacks.run {
            setInfo(info)
            setStart(start)
            setEnd(end)
            setOnUpdate(onUpdate)
            setOnStop(onStop)
        }

        with(actionMode) {
            if (this == null) {
                state = ActionModeState.Shown
                actionMode = LibConfigFlag.startActionMode(
                    view,
                    ActionModeCallback(callbacks),
                    ActionMode.TYPE_FLOATING
                )
            } else {
                invalidate()
            }
        }
    }

    override fun dispose() {
        state = ActionModeState.Hidden
        actionMode?.finish()
        actionMode = null
    }
}
