/*
 * Gives a screen two actions: passing an invite request on to the injected InviteActions, and
 * hiding the soft keyboard for the activity.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class InviteClickListener @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val actions: InviteActions,
) {
    fun invite() {
        actions.invite()
    }

    fun hideKeyboard() {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View stands in so there is still a view to take a token
        // from.
        inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }
}
