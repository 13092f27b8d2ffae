/*
 * Routes deep links whose path is exactly the single segment "healthconnect" to the navigator's
 * Health Connect screen, leaving the enabled and unlock checks to the DeepLinkHandler defaults.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import javax.inject.Inject

class HealthConnectRouter @Inject constructor(
    private val navigator: DeepLinkNavigator
) : DeepLinkHandler {

    override fun isEnabled(): Boolean = super.isEnabled()

    override fun needsUnlock(): Boolean = super.needsUnlock()

    override suspend fun canHandle(uri: Uri): Boolean {
        // Both conditions must hold, so a link such as healthconnect/extra is not claimed here.
        return uri.matchesPathSegment("healthconnect", 0)
                && uri.getPathSegmentCount() == 1
    }

    override fun handle(uri: Uri) {
        navigator.openHealthConnect()
    }
}
