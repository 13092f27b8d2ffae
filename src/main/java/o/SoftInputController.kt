/*
 * Shows and hides the soft keyboard for one activity through the injected InputMethodManager;
 * hiding uses either the focused view's window token or a token the caller supplies.
 */
package o

import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class SoftInputController @InjectConstructor constructor(
  private val inputMethodManager: InputMethodManager,
  private val activity: FragmentActivity
) {

  fun showKeyboard() {
    // This toggles rather than only shows, so calling it while the keyboard is up hides it.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
  }

  fun hideKeyboard() {
    // Fall back to a fresh view when nothing has focus
    val inputTargetView = activity.currentFocus ?: View(activity)
    inputMethodManager.hideSoftInputFromWindow(inputTargetView.windowToken, 0)
  }

  fun hideKeyboard(token: IBinder) {
    inputMethodManager.hideSoftInputFromWindow(token, 0)
  }
}
