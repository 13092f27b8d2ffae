package common

import android.view.View

/**
 * The splash screen's view, handed to [SplashScreenController.InsetsCallback] once the content
 * may draw, so that the callback can animate it away.
 */
interface SplashViewProvider {
    fun splashView(): View
}
