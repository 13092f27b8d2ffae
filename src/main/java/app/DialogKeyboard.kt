package app

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/**
 * Closes the activity's soft keyboard before the dialog shows, so the dialog is not laid out under
 * it; with no focused view there is nothing to close.
 */
fun Dialog.showBehindKeyboard(activity: FragmentActivity) {
    val focus = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(focus.windowToken, 0)
}
