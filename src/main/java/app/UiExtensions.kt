/*
 * Sets the light or dark look of the status and navigation bars through the window's insets
 * controller, and checks whether a CallbackState is READY with SUCCESS.
 */
package app

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.setLightSystemBars(
    lightStatusBars: Boolean,
    lightNavBars: Boolean = lightStatusBars,
) {
    WindowCompat.getInsetsController(this, decorView)
        .apply {
            isAppearanceLightStatusBars = lightStatusBars
            isAppearanceLightNavigationBars = lightNavBars
        }
}

/**
 * A null receiver gives false.
 */
fun CallbackState?.isReadyWithSuccess(): Boolean =
    this?.phase() == CallbackState.Phase.READY &&
            this.result() == CallbackState.Result.SUCCESS
