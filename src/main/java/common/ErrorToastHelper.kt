package common

import android.view.View

/**
 * Sets up a Compose onboarding screen's error toast area (onboarding_error_toast): it stays
 * hidden, as the screen's errors are shown by its ErrorHandler.
 */
object ErrorToastHelper {
    fun attach(toast: View?) {
        toast?.visibility = View.GONE
    }
}
