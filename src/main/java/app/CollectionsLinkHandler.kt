/*
 * Deep link handler that accepts URIs whose sole path segment matches "collections" and opens the
 * collections landing screen through the navigator.
 */
package app

import android.net.Uri

class CollectionsLinkHandler @InjectConstructor constructor(private val navigator: BrowseNavigator) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesSegment("collections", 0) &&
                uri.pathSegmentCount() == 1
    }

    override fun handle(uri: Uri) {
        navigator.navigateToCollectionsLanding()
    }
}
