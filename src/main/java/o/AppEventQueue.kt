/*
 * Injectable helper that passes the window's light status-bar and navigation-bar choices straight
 * to SystemBars.
 */
package o

import android.view.Window

class AppEventQueue @Injectable constructor() {
    fun applyWindowFlags(
        window: Window,
        lightStatusBars: Boolean,
        lightNavigationBars: Boolean
    ) {
        SystemBars.setLightSystemBars(
            window,
            lightStatusBars,
            lightNavigationBars
        )
    }
}
