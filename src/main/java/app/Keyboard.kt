/*
 * Manages the soft keyboard for one activity: touching the content view hides it, and each method
 * rewrites the window's soft-input mode, with hiding also dismissing input for the focused view.
 */
package app

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class Keyboard @Inject constructor(
    private val activity: FragmentActivity,
    private val inputMethodManager: InputMethodManager
) {
    init {
        // Touching the content area hides the keyboard
        activity.findViewById<View>(android.R.id.content)?.setOnTouchListener { view, _ ->
            view.performClick()
            hideKeyboard()
            // Returning true consumes every touch on the content view after the click and the hide
            // have run.
            true
        }
    }

    fun hideKeyboard() {
        activity.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // With no focused view there is no window token, so only the soft-input mode changes.
        activity.currentFocus?.let { focus ->
            inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
    }

    fun showKeyboard() {
        activity.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
