/*
 * Accepts deep links with the expected scheme and host whose path matches connect-equipment at
 * segment index 0, then opens that screen through the injected navigator.
 */
package app

import android.net.Uri

/**
 * Handles the connect-equipment deep link.
 */
class ConnectEquipmentLinkHandler @Injectable constructor(
    private val navigator: ConnectEquipmentNavigator
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean =
        uri.scheme == "studio" &&
            uri.host == "studio-app.example" &&
            uri.matchesSegment("connect-equipment", 0)

    /**
     * The URI is not read here, so all filtering of links happens in canHandle.
     */
    override fun handle(uri: Uri) {
        navigator.navigate()
    }

    companion object {
        const val PRIORITY: Int = 8
    }
}
