package shared

import android.content.res.Configuration
import javax.inject.Inject

/**
 * Picks the connect-devices modals' form: a phone in portrait shows the default modal; a tablet,
 * or a phone turned to landscape (where the in-class player fills the screen), a full-screen dark one.
 */
class ConnectDevicesUtil @Inject constructor() {
    fun shouldUseDarkStyle(platformType: PlatformType, screenOrientation: Int?): Boolean =
        platformType == PlatformType.Tablet || screenOrientation == Configuration.ORIENTATION_LANDSCAPE

    fun shouldShowFullScreen(platformType: PlatformType, screenOrientation: Int?): Boolean =
        shouldUseDarkStyle(platformType, screenOrientation)
}
