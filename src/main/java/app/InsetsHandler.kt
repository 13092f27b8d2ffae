package app

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Handles the window insets that a [WindowInsetsListener] receives. */
interface InsetsHandler {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    companion object {
        /** Hands the insets to [handler] and returns what it gives back. */
        @JvmStatic
        fun onApplyWindowInsets(handler: InsetsHandler, view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            handler.onApplyWindowInsets(view, insets)
    }
}
