package shared

import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Reads a window's system bar insets (left, top, right, bottom) for a view that draws under them. */
object WindowInsetsHelper {
    /** Hands [onInsets] the window's current system bar insets, once the window's views have them. */
    fun install(window: Window, onInsets: (Insets) -> Unit) {
        val decorView = window.decorView
        decorView.post {
            val insets = ViewCompat.getRootWindowInsets(decorView) ?: return@post
            onInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        }
    }
}
