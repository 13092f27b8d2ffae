/*
 * Window extensions for fullscreen handling. One passes display metrics and root window insets to
 * a callback once the decor view is attached; the rest set or read window flags and the deprecated
 * system UI visibility bits.
 */
package o

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.doOnAttach

internal fun Window.setInsetsListener(block: (WindowInsetsInfo) -> Unit) {
    // Metrics are read when this is called, not when the block runs.
    val displayMetrics = context.resources.displayMetrics
    decorView.doOnAttach {
        block(WindowInsetsInfo(displayMetrics, it.rootWindowInsets))
    }
}

internal val Window.isImmersiveSticky: Boolean
    get() = @Suppress("DEPRECATION") decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY != 0

/**
 * FULLSCREEN and FORCE_NOT_FULLSCREEN are kept mutually exclusive here and in the inverse below.
 */
internal fun Window.setFullscreenFlags() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
}

internal fun Window.setNonFullscreenFlags() {
    addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

internal fun Window.setLayoutStableUiVisibility() {
    // Assignment replaces every earlier visibility bit rather than adding to them.
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

internal fun Window.setSystemUiVisibilityFlags(flags: Int) {
    @Suppress("DEPRECATION")
    decorView.systemUiVisibility = flags
}
