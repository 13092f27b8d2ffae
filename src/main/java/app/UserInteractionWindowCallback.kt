/*
 * Wraps an existing Window.Callback and passes every window event and every panel, menu, focus,
 * attach and action-mode callback straight to the delegate, returning its result unchanged. The
 * only added behaviour is in touch dispatch: when a touch starts, the activity's onUserInteraction
 * is called before the delegate sees the event. A null activity turns that step off, which leaves
 * a plain pass-through.
 */
package app

import android.app.Activity
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

/** Forwards every window callback to [delegate] and reports touch-downs to [activity]. */
class UserInteractionWindowCallback(
    private val delegate: Window.Callback,
    private val activity: Activity?
) : Window.Callback {

    /**
     * Key events, including back and volume keys, are not reported as interaction here; only
     * touch-downs reach the activity.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean {
        return this.delegate.dispatchKeyEvent(keyEvent)
    }

    override fun dispatchKeyShortcutEvent(keyEvent: KeyEvent?): Boolean {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent)
    }

    /**
     * Returns whatever the delegate returns, so the wrapped callback alone decides whether a touch
     * is consumed; the wrapper never swallows an event.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // A touch-down counts as user interaction for the activity.
        if (motionEvent.action == 0) {
            val activity = this.activity
            if (activity != null) {
                activity.onUserInteraction()
            }
        }
        // The delegate is called after the activity is notified, so onUserInteraction still runs
        // if the delegate then ignores the event.
        return this.delegate.dispatchTouchEvent(motionEvent)
    }

    override fun dispatchTrackballEvent(motionEvent: MotionEvent?): Boolean {
        return this.delegate.dispatchTrackballEvent(motionEvent)
    }

    override fun dispatchGenericMotionEvent(motionEvent: MotionEvent?): Boolean {
        return this.delegate.dispatchGenericMotionEvent(motionEvent)
    }

    override fun dispatchPopulateAccessibilityEvent(accessibilityEvent: AccessibilityEvent?): Boolean {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent)
    }

    override fun onCreatePanelView(i: Int): View? {
        return this.delegate.onCreatePanelView(i)
    }

    override fun onCreatePanelMenu(i: Int, menu: Menu): Boolean {
        return this.delegate.onCreatePanelMenu(i, menu)
    }

    override fun onPreparePanel(i: Int, view: View?, menu: Menu): Boolean {
        return this.delegate.onPreparePanel(i, view, menu)
    }

    override fun onPanelClosed(i: Int, menu: Menu) {
        this.delegate.onPanelClosed(i, menu)
    }

    override fun onMenuOpened(i: Int, menu: Menu): Boolean {
        return this.delegate.onMenuOpened(i, menu)
    }

    override fun onMenuItemSelected(i: Int, menuItem: MenuItem): Boolean {
        return this.delegate.onMenuItemSelected(i, menuItem)
    }

    override fun onWindowAttributesChanged(layoutParams: WindowManager.LayoutParams?) {
        this.delegate.onWindowAttributesChanged(layoutParams)
    }

    override fun onContentChanged() {
        this.delegate.onContentChanged()
    }

    override fun onWindowFocusChanged(z: Boolean) {
        this.delegate.onWindowFocusChanged(z)
    }

    override fun onAttachedToWindow() {
        this.delegate.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow()
    }

    override fun onActionModeStarted(actionMode: ActionMode?) {
        this.delegate.onActionModeStarted(actionMode)
    }

    override fun onActionModeFinished(actionMode: ActionMode?) {
        this.delegate.onActionModeFinished(actionMode)
    }

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return this.delegate.onSearchRequested(searchEvent)
    }

    /**
     * Both onSearchRequested overloads are forwarded as they are, and neither falls back to the
     * other.
     */
    override fun onSearchRequested(): Boolean {
        return this.delegate.onSearchRequested()
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return this.delegate.onWindowStartingActionMode(callback)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, i: Int): ActionMode? {
        return this.delegate.onWindowStartingActionMode(callback, i)
    }
}
