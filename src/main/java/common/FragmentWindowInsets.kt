package common

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

/**
 * Runs [onApplied] each time the window's insets reach the fragment's view (asked for at once), and
 * leaves the insets to the views below it.
 */
fun Fragment.applyWindowInsets(onApplied: () -> Unit) {
    val view = requireView()
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        onApplied()
        insets
    }
    ViewCompat.requestApplyInsets(view)
}
