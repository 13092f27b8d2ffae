/*
 * Accepts a deep link when its first segment matches healthconnect and it has exactly one path
 * segment, then calls the launcher.
 */
package app

import android.net.Uri

class HealthConnectUriHandler @InjectConstructor constructor(
    private val launcher: HealthConnectLauncher
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        // The uri itself is not read here.
        launcher.launch()
    }

    // Only the "healthconnect" link is handled here
    override suspend fun canHandle(uri: Uri): Boolean {
        return (uri.matchesSegment("healthconnect", 0) && uri.pathSegmentCount() == 1)
    }

}
