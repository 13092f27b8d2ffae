/*
 * Hides the soft keyboard for an activity, both directly and after a touch. handleTouch first
 * performs a click on the touched view and then hides the keyboard.
 */
package o

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class SoftInputHider(
    private var inputMethodManager: InputMethodManager,
    private var activity: FragmentActivity
) {

    fun hideKeyboard() {
        // Pans the window and keeps the keyboard hidden, and this does nothing when the activity
        // has no window.
        activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // With no focused view there is no window token, so the input method manager is not
        // called.
        activity.currentFocus?.let { view ->
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun handleTouch(
        view: View,
        @Suppress("UNUSED_PARAMETER") motionEvent: MotionEvent
    ): Boolean {
        view.performClick()
        hideKeyboard()
        // Returning false leaves the touch event unconsumed, so the views behind still get it.
        return false
    }
}
