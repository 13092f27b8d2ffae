/*
 * Wraps InputMethodManager calls that toggle or hide the soft keyboard for the injected activity.
 * Toggling needs no view, hideKeyboard finds a window token through the activity's current focus,
 * and hideKeyboardForToken lets the caller pass a window token directly.
 */
package common

import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject as InjectConstructor

class KeyboardController @InjectConstructor constructor(
    private val inputMethodManager: InputMethodManager,
    private val activity: FragmentActivity
) {

    fun toggleKeyboard() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    fun hideKeyboard() {
        // Falls back to a throwaway view when nothing has focus
        inputMethodManager.hideSoftInputFromWindow(
            (activity.getCurrentFocus() ?: View(activity)).windowToken, 0
        )
    }

    fun hideKeyboardForToken(token: IBinder) {
        inputMethodManager.hideSoftInputFromWindow(token, 0)
    }
}
