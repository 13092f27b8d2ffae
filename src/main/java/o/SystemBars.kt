package o

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Light or dark icons for the status and navigation bars of a window.
 */
object SystemBars {
    /**
     * True makes the bar's icons dark (for a light bar background), false makes them light.
     */
    @JvmStatic
    fun setLightSystemBars(window: Window, lightStatusBars: Boolean, lightNavigationBars: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBars
        controller.isAppearanceLightNavigationBars = lightNavigationBars
    }
}
